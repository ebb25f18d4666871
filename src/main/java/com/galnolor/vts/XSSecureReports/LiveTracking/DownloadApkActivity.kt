/*
 * Downloads an APK through the system DownloadManager and offers to install it. The URL is the
 * session's "hostname" value plus a fixed path, and the file goes into a folder named after the
 * app on external storage. A button click first requests storage write permission through
 * TedPermission. If the file already exists it installs at once; otherwise it enqueues one
 * download and stores its id. A receiver registered in onCreate and unregistered in onDestroy
 * matches finished downloads against that id and calls installAPK. On Android Q and later no
 * installer intent is started: a dialog with text from P.Lng is shown, and dismissing it closes
 * the activity.
 */
package com.galnolor.vts.XSSecureReports.LiveTracking

import Utils.SessionPraference

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.galnolor.vts.R
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P

import kotlinx.android.synthetic.main.activity_download_video_stream.*

import java.io.File
import java.util.ArrayList

class DownloadApkActivity : AppCompatActivity() {

    /**
     * Stays 0 until onCheckClick enqueues a request; the receiver compares each finished
     * download's id with it, so completions of other downloads are ignored.
     */
    private var downloadId: Long = 0
    /**
     * Stops a second download from being enqueued while one is running. It is reset to false only
     * when the matching download finishes and the file is missing.
     */
    var isCliked=false
    private var session: SessionPraference? = null

    /**
     * Every existence check reads this path, so it must match the destination set in onCheckClick:
     * the app-name folder plus "video.apk".
     */
    var myPath = ""
    var downloadURL =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_video_stream)
        // Registered before the button can start a download, so the completion broadcast is
        // received for as long as the activity lives.
        registerReceiver(onDownloadComplete,  IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))


        session= SessionPraference.getIns(this)
        downloadURL=session!!.get("hostname")+"/apk/xssecure_video_cam.apk"
        myPath = Environment.getExternalStorageDirectory().toString() +  "/" + getString(R.string.app_name) +  "/" + "video.apk"


        getString(R.string.app_name)
        btnDownloadAPK.setOnClickListener(View.OnClickListener {

            // Without the permission the click ends here; permissionOK clicks the button again
            // once access is granted, so the handler restarts from the top.
            if (!TedPermission.isGranted(this@DownloadApkActivity, "android.permission.WRITE_EXTERNAL_STORAGE")){



                TedPermission.with(this@DownloadApkActivity)
                    .setPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissionListener(permissionOK)
                    .check()
                return@OnClickListener
            }


            // An APK already on disk skips the download entirely.
            if (File(myPath).isFile) {
                installAPK()
                return@OnClickListener
            }


            if (!isCliked) {
                btnDownloadAPK.setText("downloading.. Please wait.")
                onCheckClick()
                isCliked=true
            }
        })




    }


    fun getDownloadId(): Long {
        return downloadId
    }

    fun setDownloadId(downloadId: Long) {
        this.downloadId = downloadId
    }


    override fun onResume() {
        super.onResume()

        // On Q and later an existing file hides the button and shows the manual-install dialog
        // instead.
        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q && File(myPath).isFile){
            btnDownloadAPK.visibility=View.GONE
            showConfirmDialog()
            return
        }

        // Below Q an existing file turns the button into a green "Install Now" button; tinting
        // needs LOLLIPOP, so older versions set the background colour instead.
        if (File(myPath).isFile) {
            btnDownloadAPK.setText("Install Now")
            if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                btnDownloadAPK.setBackgroundTintList(ContextCompat.getColorStateList(this,R.color.status_green))
            }else{
                btnDownloadAPK.setBackgroundColor(resources.getColor(R.color.status_green))

            }
        }
    }

    fun installAPK() {

        if(android.os.Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q && File(myPath).isFile){
            btnDownloadAPK.visibility=View.GONE
            showConfirmDialog()
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(this, "$packageName.fileprovider", File(myPath)) else Uri.fromFile(File(myPath)),
                "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
        // The activity closes once the installer has been launched.
        finish()
    }



    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // A missing extra gives -1, which never equals the stored id (0 or a value returned by
            // enqueue).
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (downloadId == id) {
                // A matching completion with no file at myPath, for example after a failed
                // download, clears isCliked so the button can start a new download.
                if (!File(myPath).isFile) {
                    isCliked = false
                    return
                }
                // Below Q, onResume is called directly to restyle the button before installing; on
                // Q and later installAPK shows the dialog itself.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    onResume()
                }
                installAPK()
            }
        }
    }

    private fun onCheckClick() {


        try {
            // The folder is created up front because the destination set below places the file
            // inside it.
            val file = File(Environment.getExternalStorageDirectory().toString() + "/" + getString(R.string.app_name))
            if (!file.exists()) {
                file.mkdirs()
            }

            print("VDEO APK URL----- " + downloadURL)

            val downloadManager: DownloadManager
            val request = DownloadManager.Request(Uri.parse(downloadURL))
            request.setDescription("Download in progress...")
            request.setTitle("VTS Streaming")

            request.allowScanningByMediaScanner()

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            // Resolves to the external storage root, then the app-name folder, then "video.apk",
            // which is the same file myPath points to.
            request.setDestinationInExternalPublicDir(getString(R.string.app_name), "video.apk")
            downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns the id that onDownloadComplete later matches.
            downloadId = downloadManager.enqueue(request)

        } catch (e: PackageManager.NameNotFoundException) {

            e.printStackTrace()

        }


    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterReceiver(onDownloadComplete)
    }


    val permissionOK= object :PermissionListener{
        override fun onPermissionGranted() {
            // Re-runs the click handler, which now passes the permission check.
            btnDownloadAPK.performClick()
        }

        override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
        }
    }


    private fun showConfirmDialog() {
        val builder = AlertDialog.Builder(this)
        val view = View.inflate(this, R.layout.dialog_install_apk, null)
        builder.setView(view)
        val tv1: TextView = view.findViewById(R.id.tv1)
        val tv: TextView = view.findViewById(R.id.tv)
        val tv2: TextView = view.findViewById(R.id.tv2)
        val tvNote: TextView = view.findViewById(R.id.tv_note)
        val tv3: TextView = view.findViewById(R.id.tv3)
        val tv4: TextView = view.findViewById(R.id.tv4)

        tv1.text=(P.Lng("LIVESTREAM_DOWNLOADED"))
        tv.text=(P.Lng("ONE"))
        tv2.text=(P.Lng("OPEN_FILE_MANAGER"))
        tvNote.text=(P.Lng("NOTE"))
        tv3.text=(P.Lng("INSTALL_IT"))

        tv4.text=(P.Lng("GOT_IT"))

        val alert = builder.create()
        // The dialog cannot be cancelled, so tapping tv4 is the only way out, and that also
        // finishes the activity.
        alert.setCancelable(false)
        tv4.setOnClickListener {
            alert.dismiss()
            finish()
        }
        alert.show()
    }


}
