/*
 * Stand-in for the kotlinx.android.synthetic view properties of layout activity_download_video_stream,
 * which the Kotlin Android Extensions plugin (Gradle-only, removed in Kotlin 1.8) made from the
 * layout: one property per view that DownloadApkActivity.kt reads, found by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_download_video_stream

import android.app.Activity
import android.widget.TextView
import com.galnolor.vts.R

val Activity.btnDownloadAPK: TextView
    get() = findViewById<TextView>(R.id.btnDownloadAPK)
