package com.galnolor.vts

import android.content.Context
import android.view.View
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P

/** Shows a view. */
fun show(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides a view. */
fun hide(view: View) {
    view.visibility = View.GONE
}

/** Slides a view in from below. */
fun upViewAnimation(view: View, context: Context) = P.upViewAnimation(context, view)
