/*
 * Stand-in for the kotlinx.android.synthetic view properties of layout activity_areafence_polyline,
 * which the Kotlin Android Extensions plugin (Gradle-only, removed in Kotlin 1.8) made from the
 * layout: one property per view that AreafencePolyline.kt reads, found by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_areafence_polyline

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.galnolor.vts.R

val Activity.Tback: View
    get() = findViewById<View>(R.id.Tback)

val Activity.Ttitle: TextView
    get() = findViewById<TextView>(R.id.Ttitle)

val Activity.areafence_save: TextView
    get() = findViewById<TextView>(R.id.areafence_save)

val Activity.bottomSRvUnselectd: RecyclerView
    get() = findViewById<RecyclerView>(R.id.bottomSRvUnselectd)

val Activity.bottomSheetHeading: View
    get() = findViewById<View>(R.id.bottomSheetHeading)

val Activity.bottomSheetRv: RecyclerView
    get() = findViewById<RecyclerView>(R.id.bottomSheetRv)

val Activity.bottomsheetLayout: View
    get() = findViewById<View>(R.id.bottomsheetLayout)

val Activity.clear: TextView
    get() = findViewById<TextView>(R.id.clear)

val Activity.imagesearch: View
    get() = findViewById<View>(R.id.imagesearch)
