/*
 * Runs a five-page swipe tour of voice commands that ends on a page for granting microphone and
 * screen-overlay permissions, then hands off to VoiceCommand. onCreate fills voicetourpojolist,
 * and the nested ViewPagerAdapter reads it by position to build each page. A page-change listener
 * keeps the indicator and the start button in step with the pager. The last page (position 4)
 * shows permission rows whose taps start the audio request or open the overlay settings screen.
 * onResume rebuilds all pages so their ticks show permissions granted in the meantime, and
 * handleOnClick saves tour completion and the chat-head choice to the session before leaving.
 */
package com.galnolor.vts

import MYView.TView

import Utils.SessionPraference

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType

import fragments.HomeVehicle.VehicleDatabase

class VoiceCommandTour : BaseActivity() {

    private var database: VehicleDatabase? = null
     /**
      * Page models in display order; the adapter indexes this list by pager position, so its
      * special cases for positions 3 and 4 refer to the fourth and fifth entries added below.
      */
     val voicetourpojolist = ArrayList<VoicetourPojo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voicecommands_tour)

        activity = this@VoiceCommandTour
        session = SessionPraference.getIns(activity)

        database = VehicleDatabase.getInstance(activity)
        // The first vehicle's asset name fills the example commands, so the list must hold at
        // least one vehicle or this index throws.
        var vehiclename = database!!.vehiclesList[0].assetName

        // Arguments are centre image, header image, title, textup and colour, in that order; the
        // adapter shows textup in the upper text view and title in the lower one.
        voicetourpojolist.add(
            VoicetourPojo(R.drawable.img_voicetour_1, R.drawable.img_voicetour_text1,
            "Control your app with voice commands", "Quick access of application",
            R.color.voicetour1)
        )
        voicetourpojolist.add(
            VoicetourPojo(R.drawable.img_voicetour_2, R.drawable.img_voicetour_text2
            ,"Get current location of vehicle", "'Where is $vehiclename'",
            R.color.voicetour2)
        )
        voicetourpojolist.add(VoicetourPojo(R.drawable.img_voicetour_3,
            R.drawable.img_voicetour_text3,
            "Get live tracking of vehicle", "'Live tracking of $vehiclename'"
            ,R.color.voicetour3))
        // The fourth page has empty texts; the adapter gives its centre image a fixed larger size.
        voicetourpojolist.add(VoicetourPojo(R.drawable.img_voicetour_5,
            R.drawable.img_voicetour_text5,
            "", "",R.color.voicetour5))
        // The fifth page, position 4, is the permissions page, and it is the only page where the
        // start button appears.
        voicetourpojolist.add(VoicetourPojo(R.drawable.img_voicetour_4,
           R.drawable.img_voicetour_text4,"",
            "Allow Permissions",R.color.voicetour4))


        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.adapter = ViewPagerAdapter(activity as VoiceCommandTour, voicetourpojolist)

        findViewById<PageIndicatorView>(R.id.pageIndicatorView)
            .setAnimationType(AnimationType.WORM)
        // The count is fixed at 5 to match the entries added above, so adding a page also means
        // changing this number.
        findViewById<PageIndicatorView>(R.id.pageIndicatorView).setCount(5)

        findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The start button shows only on the last page. Its text is grey until
                    // microphone permission is granted and black afterwards, the same colour the
                    // adapter's grant callback sets.
                    if (position == 4) {
                        show(findViewById<TView>(R.id.btnStart))
                        if (!checkVoicePermission()) {
                            findViewById<TView>(R.id.btnStart)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.gray_circle
                                    )
                                )

                        } else {
                            findViewById<TView>(R.id.btnStart)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.black
                                    )
                                )
                        }
                    } else {
                       hide(findViewById<TView>(R.id.btnStart))
                    }

                    findViewById<PageIndicatorView>(R.id.pageIndicatorView)
                        .setSelection(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        findViewById<TView>(R.id.btnStart).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                handleOnClick()
            }
        })
    }

    /**
     * Completes the tour only when the needed permissions are in place, then saves both session
     * flags and replaces this screen with VoiceCommand.
     */
    fun handleOnClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Marshmallow and later it goes ahead only when audio and overlay are both granted.
            // If audio is granted but overlay is missing, it shows the overlay dialog; if audio is
            // missing, the click changes nothing.
            if (!checkVoicePermission() || !Settings.canDrawOverlays(activity)) {
                if (checkVoicePermission()) {
                    dialogOverlay()
                }
            }else {
                session.save("is_voicetour", true)
                session.save("ischathead", true)
                startActivity(Intent(activity, VoiceCommand::class.java))
                finish()
            }

        } else {
            // Before Marshmallow, dangerous permissions are granted at install and overlays need
            // no runtime grant, so the tour completes directly with the chat head on.
            session.save("ischathead", true)
            session.save("is_voicetour", true)
            startActivity(Intent(activity, VoiceCommand::class.java))
            finish()
        }
    }

    /**
     * Explains the overlay permission. The user can either open the system overlay settings for
     * this package or skip and continue without the chat head.
     */
    private fun dialogOverlay() {
        val builder = AlertDialog.Builder(activity)
        val view = View.inflate(activity, R.layout.dialog_chathead, null)
        builder.setView(view)
        val btnEnable = view.findViewById<View>(R.id.btnEnable) as TView
        val btnNotnow = view.findViewById<View>(R.id.btnNotnow) as TView
        val desc = view.findViewById<View>(R.id.desc) as TView
        val dialog = builder.create()
        dialog.show()
        btnEnable.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(
                        android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName)
                    )
                    // The result for request code 0 is not read here. Instead, onResume rebuilds
                    // the pages so the overlay tick updates on return.
                    startActivityForResult(intent, 0)

                }
                dialog.dismiss()
            }
        })
        btnNotnow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Declining still completes the tour, but saves the chat head flag as false.
                session.save("is_voicetour", true)
                session.save("ischathead", false)
                dialog.dismiss()
                startActivity(Intent(activity, VoiceCommand::class.java))
                finish()

            }
        })
        builder.setCancelable(true)

    }

    override fun onResume() {
        super.onResume()
        // Because getItemPosition returns POSITION_NONE, this destroys and re-creates every page,
        // so each page reads the current permission state again.
        findViewById<ViewPager>(R.id.viewPager).adapter!!.notifyDataSetChanged()
    }

    // The dialog and permission listener are used only for audio, not for the overlay
    fun audioPermDialog() {
        TedPermission.with(activity)
            .setPermissionListener(permissionlistener)
            .setDeniedMessage("If you reject permission,you can not use this service")
            .setPermissions(Manifest.permission.RECORD_AUDIO)
            .check()
    }

    /**
     * Both callbacks are empty, so a grant through this listener changes no UI. The adapter has
     * its own listener that recolours the start button.
     */
    internal var permissionlistener: PermissionListener = object : PermissionListener {
        override fun onPermissionGranted() {

        }

        override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {}
    }
    private fun checkVoicePermission(): Boolean {
        // True only when RECORD_AUDIO is granted. Both the start button colour and the audio row
        // tick depend on it.
        return ActivityCompat.checkSelfPermission(activity,  android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds each tour page from the VoicetourPojo at the same position. It keeps the activity as
     * its context so it can check permissions, start the overlay settings screen and recolour the
     * activity's start button.
     */
    class ViewPagerAdapter(
        private val context: VoiceCommandTour,
        private val data: ArrayList<VoicetourPojo>
    ) : PagerAdapter() {

        override fun getCount(): Int {
            return data.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context).inflate(R.layout.item_voicecommand_tour, container, false)
            // The same inflated view is added here and returned as the page key, and
            // isViewFromObject compares the two by identity.
            container.addView(view as ViewGroup)

            val tvVoicetour = view.findViewById<View>(R.id.tvVoicetour) as TView
            val tvVoicetour2 = view.findViewById<View>(R.id.tvVoicetour2) as TView
            val imgVoicetourHeader = view.findViewById<ImageView>(R.id.imgVoicetourHeader)
            val imgVoicetourCentre = view.findViewById<ImageView>(R.id.imgVoicetourCentre)

            val itemlayout = view.findViewById<RelativeLayout>(R.id.itemlayout)

            tvVoicetour.setText(data[position].textup)
            tvVoicetour2.setText(data[position].title)

            imgVoicetourHeader.setImageDrawable(ContextCompat.getDrawable(context, data[position].img2))
            imgVoicetourCentre.setImageDrawable(ContextCompat.getDrawable(context, data[position].img1))
            // The empty-text fourth page gets a fixed centre image size: 1200 high and 900 wide,
            // in pixels.
            if(position==3) {
                imgVoicetourCentre.getLayoutParams().height = 1200;
                imgVoicetourCentre.getLayoutParams().width = 900;
            }
            upViewAnimation(tvVoicetour, context)
            upViewAnimation(tvVoicetour2, context)
            upViewAnimation(imgVoicetourHeader, context)
            upViewAnimation(imgVoicetourCentre, context)

            itemlayout.setBackgroundColor(ContextCompat.getColor(context,data[position].backgroundColor))

            //------------------permissions---------------------
            val imgAudioPerm = view.findViewById<AppCompatImageView>(R.id.imgAudioPerm)
            val imgScreenOverPerm = view.findViewById<AppCompatImageView>(R.id.imgScreenOverPerm)

            val layPermissions = view.findViewById<RelativeLayout>(R.id.layPermissions)
            val layAudioPerm = view.findViewById<RelativeLayout>(R.id.layAudioPerm)
            val layScreenOverlayPerm = view.findViewById<RelativeLayout>(R.id.layScreenOverlayPerm)

            // The permission block shows only on the last page and is hidden on every other page.
            if(position==4){
                show(layPermissions)

                if (context.checkVoicePermission()) {
                    // A disabled row delivers no clicks, so once a permission is granted its row
                    // stops reacting and shows the tick instead.
                    layAudioPerm.setEnabled(false)
                    imgAudioPerm.setImageResource(R.drawable.ic_ok)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if(Settings.canDrawOverlays(context)){
                        layScreenOverlayPerm.setEnabled(false)
                        imgScreenOverPerm.setImageResource(R.drawable.ic_ok)
                    }else{
                        show(layScreenOverlayPerm)
                    }
                }else{
                    // Below Marshmallow, overlays need no runtime grant, so the overlay row is
                    // hidden.
                    hide(layScreenOverlayPerm)
                }
            }else{
                hide(layPermissions)
            }

            // These listeners are attached on every page, but the rows are visible only on the
            // last one.
            layAudioPerm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    audioPermDialog()
                }

            })


            layScreenOverlayPerm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                    // Started from the activity, so the activity's onResume runs on return and
                    // rebuilds the pages with fresh ticks.
                    context.startActivityForResult(intent, 0)
                }
                }
            })
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Assumes the root of the item layout is a RelativeLayout, which is the view
            // instantiateItem returned for this page.
            container.removeView(`object` as RelativeLayout)
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged re-create every page rather than keep the
            // existing ones.
            return POSITION_NONE
        }

        fun audioPermDialog() {
            TedPermission.with(context)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("If you reject permission,you can not use this service")
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check()
        }
        /**
         * On a grant, turns the activity's start button text black, matching onPageSelected. The
         * audio row's tick updates only on the next page rebuild.
         */
        internal var permissionlistener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                context.findViewById<TView>(R.id.btnStart)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {}
        }

    }
}
