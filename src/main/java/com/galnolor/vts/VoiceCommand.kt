/*
 * Runs a voice assistant panel pinned to the top of the screen. Each speech result is cleaned of
 * filler words and fuzzy-matched in turn: first against travel-time estimate phrases, then against
 * weekday words that set a report date, then against command phrases and vehicle asset names. A
 * match opens another screen with the vehicle and a date range in a bundle, speaks and shows a
 * vehicle's status and address in a bottom sheet, asks a distance service for a travel time, or
 * says goodbye and exits. ISDAY, ISYESTERDAY, ISSAMEDAY and startDate carry the spoken date from
 * onResults into match, sendIntent and the date helpers, so they must be set before match runs.
 * When text-to-speech finishes an utterance, the panel either hides the bottom sheet or closes the
 * app.
 */
package com.galnolor.vts

import MYView.TView

import AldeRia.GetAccountUpdateResponse
import AldeRia.VoiceCommandsPojo
import AldeRia.address
import AldeRia.getCommands
import AldeRia.getEstimateCommands

import Utils.ConnectionDetector
import Utils.Constants
import Utils.DateFormate
import Utils.ProgressBar
import Utils.SessionPraference

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.ActivityCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P

import fragments.HomeVehicle.Database.VehicleTable
import fragments.HomeVehicle.Database.VoiceCommandsTable
import fragments.HomeVehicle.VehicleDatabase
import fragments.HomeVehicle.VehicleUpdateService

import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.xdrop.fuzzywuzzy.FuzzySearch

import org.json.JSONObject

import pl.droidsonroids.gif.GifImageView

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class VoiceCommand : Activity() {
    private var database: VehicleDatabase? = null
    private var detector: ConnectionDetector? = null
    private var session: SessionPraference? = null
    private lateinit var progress: ProgressBar

    /**
     * Set only by a FINISH command. It stops onStop from starting ChatHeadService, and it makes
     * the text-to-speech onDone callback call finishAffinity instead of hiding the bottom sheet.
     */
    internal var ISEXIT = false
    /**
     * Read from the FROM_WIDGET extra in onCreate; while true, onStop never starts
     * ChatHeadService.
     */
    private var ISFROMWIDGET = false

    ////////////////////////////////////
    //TTS
    ////////////////////////////////////
    var TTS: TextToSpeech? = null
    var wordsList: ArrayList<String>? = null
    /**
     * Vehicles loaded once in onCreate. Every asset-name fuzzy match scans this list, and the
     * winning index points straight back into it.
     */
    private val mDataVehicle = ArrayList<VehicleTable>()
    private val voiceCommandsTableList = ArrayList<VoiceCommandsTable>()
    private val voiceCommandsPojo = VoiceCommandsPojo()
    private lateinit var bsBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Destination words taken from a spoken estimate request. It is set just before
     * getEstimateTime, which reads it both for the request and for the bottom-sheet label.
     */
    private var estimateDestination: String = ""
    var activity = this
    /**
     * A yyyy-MM-dd date set from a spoken day word; it only takes effect while ISDAY, ISYESTERDAY
     * or ISSAMEDAY is true.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Set by onResults so the delayed runnable in onEndOfSpeech leaves the recognized text on
     * screen; that runnable then resets it.
     */
    var ISRESULT = false
    /**
     * ISDAY marks a named past weekday, ISYESTERDAY the word yesterday, and ISSAMEDAY today's own
     * weekday name; getCurrentDate and getYesterdayDate use startDate instead of the real date
     * while these are set.
     */
    var ISDAY = false
    var ISYESTERDAY = false
    var ISSAMEDAY = false
    private var speechRecognizer: SpeechRecognizer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gravity TOP, zero dim and FLAG_LAYOUT_NO_LIMITS, together with the full-width,
        // wrap-height layout applied after setContentView, make the activity appear as a strip
        // across the top of the screen.
        val windowManager = window.attributes
        windowManager.gravity = Gravity.TOP
        windowManager.dimAmount = 0f
        windowManager.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        setContentView(R.layout.activity_voice)
        this.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        detector = ConnectionDetector(activity)
        // With no connection or no stored vehicles there is nothing to match against, so the
        // activity closes before any recognizer or text-to-speech engine is created.
        if (!detector!!.isConnected) {
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        database = VehicleDatabase.getInstance(activity)
        if (database!!.getVehicleCount() <= 0) {
            startActivity(Intent(activity, SplashActivity::class.java))
            finish()
            return
        }
        session = SessionPraference.getIns(activity)
        val bundle = intent.extras
        // FROM_WIDGET defaults to false when the extra is absent.
        if (bundle != null) ISFROMWIDGET = bundle.getBoolean("FROM_WIDGET")

        // The dialog runs asynchronously and setup continues regardless; a later grant calls
        // recreate, so onCreate runs again with the permission in place.
        if (!checkPermissions()) {
            permissionDialog()
        }


        // Runs through a retrofit callback, so the rest of onCreate does not wait for the account
        // check.
        checkDeactivaton()
        // VehicleUpdateService is started only if it is not already running.
        if (!P.isMyServiceRunning(activity, VehicleUpdateService::class.java))
            activity.startService(Intent(activity, VehicleUpdateService::class.java))
        progress = ProgressBar(activity)
        mDataVehicle.clear()
        mDataVehicle.addAll(database!!.getVehiclesList())
        voiceCommandsTableList.clear()
        voiceCommandsTableList.addAll(database!!.getVoiceCommands())

        // One recognizer lives for the whole activity. It starts listening at once, and the tool
        // card's click handler restarts it for each later command.
        val mySpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        speechRecognizer = mySpeechRecognizer
        val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speechRecognizerIntent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        mySpeechRecognizer.startListening(speechRecognizerIntent)
        mySpeechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(p0: Bundle) {
                val tvmywords: TView = findViewById(R.id.tvmywords)
                tvmywords.text = ""
            }

            override fun onPartialResults(p0: Bundle) {
                P.rint("partial results ")
            }

            override fun onEvent(p0: Int, p1: Bundle) {

            }

            override fun onBeginningOfSpeech() {
                val imgGif: GifImageView = findViewById(R.id.imgGif)
                if (imgGif.visibility == View.GONE) {
                    imgGif.visibility = View.VISIBLE
                }
            }

            override fun onRmsChanged(p0: Float) {

            }

            override fun onBufferReceived(p0: ByteArray) {

            }

            override fun onEndOfSpeech() {
                val imgGif: GifImageView = findViewById(R.id.imgGif)
                if (imgGif.visibility == View.VISIBLE) {
                    imgGif.visibility = View.GONE
                }
                // Runs 1.5 seconds after speech ends. If onResults has not arrived by then, the
                // shown words are cleared; either way ISRESULT is reset for the next utterance.
                val handler = Handler()
                val r = Runnable {
                    if (!ISRESULT) {
                        val tvmywords: TView = findViewById(R.id.tvmywords)
                        tvmywords.text = ""
                    }
                    ISRESULT = false
                }
                handler.postDelayed(r, 1500)

            }

            override fun onError(p0: Int) {

            }

            override fun onResults(bundle: Bundle) {

                // Only the first, most likely hypothesis is used, and matches is assumed to be
                // non-null.
                val matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                val tvmywords: TView = findViewById(R.id.tvmywords)
                tvmywords.text = matches!![0]
                ISRESULT = true


                // Removes short filler words as whole words, along with their trailing spaces, so
                // they don't dilute fuzzy scores; for example, "where is the truck" becomes "where
                // truck".
                val p = Pattern.compile("\\b(?:of|it|a|is|an|at|off|the|from|on|and)\\b\\s*", Pattern.CASE_INSENSITIVE)
                val m = p.matcher(matches[0])

                var myStr = m.replaceAll("")
                myStr = myStr.toLowerCase()
                // First test: does the phrase resemble a travel-time estimate command? extractTop
                // with a limit of 1 returns only the best candidate, with a score from 0 to 100.
                val results = FuzzySearch.extractTop(myStr.toLowerCase(), getEstimateCommands(), 1)
                if (results.size > 0) {
                    if (results[0].score > 80) {
                        val estimateName = results[0].string
                        // The matched command text is removed case-insensitively. What remains is
                        // split on spaces and only the first two tokens are used; "truck7 pune"
                        // gives ["truck7", "pune"], and a single token ends in "No result found".
                        myStr = myStr.replace(estimateName, "", true)
                        myStr = myStr.trim()
                        val tokens = myStr.split(" ")
                        if (tokens.size < 2) {
                            Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
                            return
                        }
                        val result = java.util.ArrayList<Int>()
                        // Either token may name the vehicle. The first token is tried against the
                        // asset names; if its best partialRatio is below 80, the roles swap and
                        // the second token is tried, with the other token becoming the
                        // destination.
                        for (i in mDataVehicle.indices) {
                            val percentage = FuzzySearch.partialRatio(tokens[0].trim(), mDataVehicle[i].assetName.toLowerCase())
                            result.add(percentage)
                        }
                        // indexOf returns the first vehicle that holds the top score, so ties go
                        // to the earlier vehicle in mDataVehicle.
                        val maxPercentage = result.max()
                        val index = result.indexOf(maxPercentage)
                        if (maxPercentage!! >= 80) {
                            val assetName = mDataVehicle[index]
                            estimateDestination = tokens[1]
                            getEstimateTime(assetName)
                            return
                        }
                        result.clear()
                        for (i in mDataVehicle.indices) {
                            val percentage = FuzzySearch.partialRatio(tokens[1].trim(), mDataVehicle[i].assetName.toLowerCase())
                            result.add(percentage)
                        }
                        val maxPercentage2 = result.max()
                        val index2 = result.indexOf(maxPercentage2)
                        if (maxPercentage2!! >= 80) {
                            val assetName = mDataVehicle[index2]
                            estimateDestination = tokens[0]
                            getEstimateTime(assetName)
                            return
                        }
                        Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()

                        return
                    }
                }
                // No estimate command matched, so a day word is looked for next. List order
                // matters: indexes 0–6 run Sunday to Saturday, so index + 1 equals the Calendar
                // DAY_OF_WEEK value passed to getUserDate.
                val days = listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "yesterday", "today")
                val dayresults = FuzzySearch.extractTop(myStr.toLowerCase(), days, 1)
                val simpleDateformat = SimpleDateFormat("EEEE") // the day of the week spelled out completely
                // Today's weekday name is formatted in the default locale and lowercased, then
                // compared with the matched day word.
                val currentDay = simpleDateformat.format(Date()).toLowerCase()

                if (dayresults.size > 0) {
                    if (dayresults[0].score > 80) {
                        // "yesterday" sets startDate to the previous calendar day; ISDAY keeps
                        // whatever value it already had.
                        if (dayresults[0].string.equals("yesterday", true)) {
                            val cal = Calendar.getInstance()
                            cal.add(Calendar.DATE, -1)
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            startDate = dateFormat.format(cal.time)
                            ISYESTERDAY = true

                        } else if (currentDay.equals(dayresults[0].string, true)) {
                            val cal = Calendar.getInstance()
                            cal.add(Calendar.DATE, -7)
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                            startDate = dateFormat.format(cal.time)
                            ISSAMEDAY = true
                            ISDAY = false
                            ISYESTERDAY = false
                        } else {
                            // "today" clears all three flags, so the date helpers fall back to the
                            // real current date.
                            if (dayresults[0].string.equals("today", true)) {
                                ISDAY = false
                                ISYESTERDAY = false
                                ISSAMEDAY = false
                            } else {
                                // Any other weekday resolves to its most recent past occurrence
                                // through getUserDate, which sets ISDAY.
                                getUserDate(dayresults[0].index + 1)
                                ISYESTERDAY = false
                                ISSAMEDAY = false
                            }


                        }

                        // The canonical day word is removed so it won't disturb command and asset
                        // matching; if the spoken form differs from it, nothing is removed.
                        myStr = myStr.replace(dayresults[0].string, "").trim()
                    } else {
                        // A weak or missing day match clears every flag, so a date from an earlier
                        // utterance is never reused.
                        ISDAY = false
                        ISYESTERDAY = false
                        ISSAMEDAY = false
                    }
                } else {
                    ISDAY = false
                    ISYESTERDAY = false
                    ISSAMEDAY = false
                }

                // match and everything it calls read the flags just set, through getCurrentDate
                // and getYesterdayDate.
                match(myStr)


                mySpeechRecognizer.stopListening()
            }
        })

        // The bottom sheet starts hidden and is expanded only after an address or estimate has
        // been filled in.
        bsBehavior = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.botttomSheetVoice))
        bsBehavior.isHideable = true
        bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val viewTOOl: CardView = findViewById(R.id.tool)

        // Tapping the tool card starts a new recognition, cuts off any speech in progress and
        // hides an open bottom sheet.
        viewTOOl.setOnClickListener {
            mySpeechRecognizer.startListening(speechRecognizerIntent)
            if (TTS != null) {
                if (TTS?.isSpeaking == true) {
                    TTS?.stop()
                }
            }
            if (bsBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        val hintList: RecyclerView = findViewById(R.id.hintrv)
        val mLayoutManager = LinearLayoutManager(activity)
        hintList.layoutManager = mLayoutManager
        // The hint list shows the same command table that match scores against.
        hintList.adapter = VoiceCommandAdapter(getCommands())


        // Created after the views and bsBehavior exist, because its onDone callback changes the
        // bottom-sheet state.
        textToSpeech()

        val bckbutton: AppCompatImageView = findViewById(R.id.bck)
        bckbutton.setOnClickListener {
            finish()
        }

    }

    override fun onResume() {
        super.onResume()
        // The chat-head service is stopped while this panel is visible and may be restarted from
        // onStop.
        val intent = Intent(activity, ChatHeadService::class.java)
        activity.stopService(intent)
    }

    override fun onStop() {
        super.onStop()
        // On Android M and later, the chat head is restarted only when overlay permission is held;
        // below M, no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                return
            }
        }
        // Requires the stored ischathead flag. The restart is skipped when the panel was opened
        // from the widget or is exiting after a goodbye.
        if (session!!.getB("ischathead") && !ISFROMWIDGET && !ISEXIT) {
            val intent = Intent(activity, ChatHeadService::class.java)
            activity.startService(intent)
        }
    }


    /**
     * Only RECORD_AUDIO is checked here.
     */
    private fun checkPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    private fun permissionDialog() {
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service")
                .setPermissions(android.Manifest.permission.RECORD_AUDIO)
                .check()
    }

    /**
     * A grant recreates the activity so onCreate's setup runs again with the permission; a denial
     * closes it.
     */
    internal var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {
            recreate()
        }

        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {

            finish()
        }

    }

    /**
     * DAY is a Calendar DAY_OF_WEEK value (1 = Sunday to 7 = Saturday), and startDate becomes its
     * latest past occurrence. If today is Wednesday (4) and DAY is Monday (2), the date goes back
     * 2 days. If today is Monday (2) and DAY is Friday (6), it goes back -4 + 7 = 3 days. An equal
     * day would give 0, but onResults sends that case to the seven-day branch first.
     */
    fun getUserDate(DAY: Int) {
        val myToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        var daysPast = myToday - DAY
        if (daysPast < 0) {
            daysPast += 7
        }
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -daysPast)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        startDate = dateFormat.format(cal.time)
        ISDAY = true
        P.rint("starrrrrrrtttt dateee- > " + startDate)

    }

    /**
     * Scores the words against every phrase of every command group with partialRatio, records each
     * phrase's group index, then keeps the single best.
     */
    internal fun match(mywords: String) {
        val index_percentage: MutableList<IndexModel> = java.util.ArrayList()
        // These defaults apply when no phrase reaches 80. With an empty type, control falls to the
        // asset branch, so saying only a vehicle name opens VehicleLiveTrackingActivity for it.
        var mActivity: Class<*> = VehicleLiveTrackingActivity::class.java
        var className = ""
        var commands_Type: String? = ""

        val commandsPojos = getCommands()
        var s = 0
        for (outds in commandsPojos) {
            for (ds in outds.command) {
                val percentage = FuzzySearch.partialRatio(mywords.toLowerCase(), ds)
                index_percentage.add(IndexModel(s, percentage, ds))
            }
            s++
        }

        // best scoring command phrase, first one wins on ties
        val best = index_percentage.maxBy { it.percentage }!!
        if (best.percentage >= 80) {
            className = best.title
            mActivity = commandsPojos[best.index].link
            commands_Type = commandsPojos[best.index].TYPE
        }

        P.rint("MSG >>>>>>>>>>> :: " + className + " ,,,,,,,,,, " + mActivity + " ::::::: " + commands_Type)
        // DASHBOARD commands open their screen without any vehicle attached.
        if (commands_Type == "DASHBOARD") {

            val intent = Intent(activity, mActivity)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            return
        } else if (commands_Type == "FINISH") {
            // Set before speaking, so that when the goodbye finishes onDone calls finishAffinity,
            // and onStop won't restart the chat head.
            ISEXIT = true
            speak("Goodbye " + session!!.get("KEY_FIRSTNAME") + " " + session!!.get("KEY_LASTNAME") + ". Thank you for using " + resources.getString(R.string.app_name) + ". have a nice day")

        } else {

            val macthresults = java.util.ArrayList<Int>()
            for (i in mDataVehicle.indices) {
                // The matched phrase is removed from the words first; "daily report truck7"
                // compares only "truck7" with each asset name, and the best score must reach 80.
                val percentage = FuzzySearch.partialRatio(mywords.replace(className, "").trim().toLowerCase(), mDataVehicle[i].assetName.toLowerCase())
                macthresults.add(percentage)
                P.rint(" > my words- " + mywords.replace(className, "") + "   > asset - " + mDataVehicle[i].assetName.toLowerCase() + " > perce-  " + percentage)
            }

            val maxPercentage = macthresults.max()
            val indexassets = macthresults.indexOf(maxPercentage)
            if (maxPercentage!! >= 80) {
                sendIntent(mDataVehicle[indexassets], mActivity, className, commands_Type)
            } else {
                Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * ADDRESS commands speak and show the vehicle's address here. Every other type opens cls with
     * the vehicle serialized under "data" and a date range chosen by the matched phrase.
     */
    private fun sendIntent(asset: VehicleTable?, cls: Class<*>, className: String, type: String?) {
        if (type == "ADDRESS") {
            val sourceLatlng: LatLng = P.convert(asset!!.latitude, asset.longitude)
            if (TTS?.isSpeaking == true) {
                TTS?.stop()
            }
            speakAddress(sourceLatlng, asset)

        } else {
            val intent = Intent(activity, cls)
            val bundle = Bundle()
            bundle.putSerializable("data", asset)
            // The exact phrase text selects the range. "daily report" runs from getYesterdayDate
            // at 00:00:01 to the current time; "area fans report" runs from the first of the month
            // to getCurrentDate; anything else covers one day of getCurrentDate.
            when (className) {
                "daily report" -> {
                    bundle.putString("sDate", getYesterdayDate() + " 00:00:01")
                    bundle.putString("eDate", getYesterdayDate() + " " + DateFormate.currentTime())
                    bundle.putString("days", 1.toString())
                }

                "area fans report" -> {
                    bundle.putString("sDate", getFirstDateOfMonth() + " 00:00:01")
                    // days is the value returned by DateFormate.getTime for now and the month
                    // start, divided by 1000 * 60 * 60 * 24, the number of milliseconds in a day.
                    bundle.putString("days", (DateFormate.getTime(P.now(), getFirstDateOfMonth() + " 00:00:01") / (1000 * 60 * 60 * 24)).toString())
                    bundle.putString("eDate", getCurrentDate() + " " + DateFormate.currentTime())
                }
                else -> {
                    bundle.putString("sDate", getCurrentDate() + " 00:00:01")
                    bundle.putString("eDate", getCurrentDate() + " " + DateFormate.currentTime())
                    bundle.putString("days", 1.toString())
                }
            }

            // These extras are the same for every command: onlyStartDate and onlyEndDate both come
            // from getCurrentDate, and the slot and speed values are fixed strings.
            bundle.putString("onlyStartDate", getCurrentDate())
            bundle.putString("onlyEndDate", getCurrentDate())
            bundle.putString("timeSlot", 30.toString())
            bundle.putString("timeSlotSec", 300.toString())
            bundle.putString("overSpeed", 60.toString())

            intent.putExtra("data", bundle)
            intent.putExtra("assetid", asset!!.assetID)
            intent.putExtra("assetname", asset.assetName)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

    /**
     * If any of the three flags is set, this returns the spoken startDate; otherwise it returns
     * today's date as yyyy-MM-dd.
     */
    fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val curDate = Date(System.currentTimeMillis()) // get a date

        return if (ISDAY) {
            startDate
        } else if (ISYESTERDAY) {
            startDate
        } else if (ISSAMEDAY) startDate else dateFormat.format(curDate)
    }

    private fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    /**
     * Only ISDAY and ISYESTERDAY substitute startDate here; with ISSAMEDAY, the real yesterday is
     * returned.
     */
    private fun getYesterdayDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        P.rint("hhhhhhhhhhhhh >> " + ISDAY)
        return if (ISDAY || ISYESTERDAY) {
            startDate
        } else dateFormat.format(yesterday())
    }

    /**
     * Moves to day 1 of this month but keeps the current time of day; getFirstDateOfMonth formats
     * only the date part.
     */
    private fun begining(): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    private fun getFirstDateOfMonth(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormat.format(begining())
    }

    /**
     * The init listener sets the locale, a slightly lowered pitch and speech rate, and the
     * progress listener whose onDone follows each spoken reply.
     */
    fun textToSpeech() {
        val locale = Locale("hi", "IN")
        TTS = TextToSpeech(activity, TextToSpeech.OnInitListener {
            TTS?.setLanguage(locale)
            TTS?.setPitch(0.9f)
            TTS?.setSpeechRate(0.9f)
            TTS?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onDone(p0: String) {
                    // After the goodbye finishes, finishAffinity closes this task's activities;
                    // after any other reply, the bottom sheet is hidden three seconds later.
                    if (ISEXIT) {
                        finishAffinity()
                    } else {
                        // The Handler is created inside runOnUiThread, so it is bound to the main
                        // looper, where the bottom-sheet state is changed.
                        this@VoiceCommand.runOnUiThread {
                            val handler = Handler()
                            handler.postDelayed({
                                bsBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                            }, 3000)
                        }
                    }
                }

                override fun onStart(p0: String) {

                }

                override fun onError(p0: String) {
                }

            })

        })

    }

    fun speakAddress(latlng: LatLng, asset: VehicleTable) {
        // The status word comes from currentStatus unless deviceStatus is "3", in which case "no
        // signal" is used. MOVING, in any letter case, adds the speed to the sentence.
        var status = if (asset.deviceStatus == "3") {
            "no signal"
        } else {
            asset.currentStatus
        }
        var speak: String
        speak = if (status.equals("MOVING", true)) {
            // currentStatusTime must be numeric text, or Integer.parseInt throws
            // NumberFormatException.
            asset.assetName + " is currently " + status + " with speed " + asset.getSpeed() + " kilometer per hour from " + DateFormate.formatMSeconds2(Integer.parseInt(asset.currentStatusTime)) + " and its current address is"
        } else {
            asset.assetName + " is currently " + status + " from " + DateFormate.formatMSeconds2(Integer.parseInt(asset.currentStatusTime)) + " and its current address is"
        }
        // The sentence ends with "its current address is". The callback appends the resolved
        // address, speaks the result and fills the bottom sheet with the same address.
        latlng.address(activity) { _, fullAddress ->
            speak(speak + (" " + fullAddress))
            setBottomsheetDetails(asset, fullAddress)
        }

    }

    /**
     * Applies the same status rule as speakAddress to the on-screen version, then expands the
     * sheet; the speed line is shown only for MOVING.
     */
    fun setBottomsheetDetails(table: VehicleTable, address: String) {
        val tvassetName: TView = findViewById(R.id.tvAssetName_bottomsheet)
        tvassetName.text = table.assetName
        val status = if (table.deviceStatus == "3") {
            "no signal"
        } else {
            table.currentStatus
        }
        if (status.equals("MOVING", true)) {
            val tvspeed: TView = findViewById(R.id.tvSpeed_bottomsheet)
            show(tvspeed)
            tvspeed.text = "with speed " + table.getSpeed() + " km/h"
        } else {
            val tvspeed: TView = findViewById(R.id.tvSpeed_bottomsheet)
            hide(tvspeed)
        }
        val tvtime: TView = findViewById(R.id.tvTime_bottomsheet)
        tvtime.text = status.toLowerCase() + " from " + DateFormate.formatMSeconds2(Integer.parseInt(table.currentStatusTime))
        val tvaddress: TView = findViewById(R.id.tvAddress_bottomsheet)
        tvaddress.text = address
        bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED


    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * QUEUE_FLUSH drops any queued utterance so the newest reply plays at once. The four-argument
     * speak needs Lollipop, so on older versions nothing is spoken and onDone never fires.
     */
    fun speak(words: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TTS?.speak(words, TextToSpeech.QUEUE_FLUSH, null, "")
        }
    }


    /**
     * The origin is the vehicle's latitude,longitude and the destination is the URL-encoded
     * estimateDestination. The request and JSON parsing run on Dispatchers.IO; only the view
     * updates run on Main.
     */
    fun getEstimateTime(asset: VehicleTable?) {
        val sources = asset!!.latitude.toString() + "," + asset.longitude.toString()
        CoroutineScope(Dispatchers.IO).launch {
            try {
            val urlhit = "https://maps.googleapis.com/maps/api/distancematrix/json?units=imperial&origins=" + sources + "&destinations=" + URLEncoder.encode(estimateDestination, "UTF-8") + "&key=YOUR_GOOGLE_MAPS_API_KEY"
            val response = URL(urlhit).readText()
            P.rint("hit url ------- " + response)
            val json = JSONObject(response)
            withContext(Dispatchers.Main) {
                // The first element of the first row carries a duration only when a route was
                // found. Its text is spoken and shown as the sheet's title, and the speed and time
                // rows are hidden.
                if (json.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).has("duration")) {
                    var estimateSpeak = json.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).getJSONObject("duration").getString("text")
                    speak(estimateSpeak)

                    val tvspeed: TView = findViewById(R.id.tvSpeed_bottomsheet)
                    hide(tvspeed)
                    val tvtime: TView = findViewById(R.id.tvTime_bottomsheet)
                    hide(tvtime)
                    val tvassetName: TView = findViewById(R.id.tvAssetName_bottomsheet)
                    tvassetName.text = estimateSpeak
                    val tvaddress: TView = findViewById(R.id.tvAddress_bottomsheet)
                    tvaddress.text = asset.assetName + " from " + estimateDestination
                    bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                } else {
                    Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()

                }
            }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(activity, "No result found", Toast.LENGTH_SHORT).show()
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        speechRecognizer?.destroy()
        // Close the Text to Speech Library
        if (TTS != null) {
            // stop ends any current utterance before shutdown releases the engine.
            TTS?.stop()
            TTS?.shutdown()
        }

    }

    /**
     * Sends the stored account and user identifiers along with the last account update time. A
     * success response whose success field equals 2003 leads to P.logout; a failure is ignored, so
     * the panel keeps working.
     */
    private fun checkDeactivaton() {
        val service = GlobalApp.getTestService()
        service.checkAccountUpdate(
                session!!.getStringData("accountID"), session!!.getStringData("accountUpdateTime"),
                session!!.getStringData("xssecure_userid"), session!!.getStringData("UserID"), session!!.getStringData("Password"),
                object : Callback<GetAccountUpdateResponse> {
                    override fun success(accountUpdateResponse: GetAccountUpdateResponse, response: Response) {
                        if (accountUpdateResponse.success == Constants.INVALID) {
                            P.logout(activity)
                        }
                    }

                    override fun failure(error: RetrofitError) {

                    }
                })
    }

}
