package com.galnolor.vts.Voila;

import Utils.ProgressBar;

import android.content.Context;

/**
 * The same non-cancellable "Please wait" dialog as Utils.ProgressBar, under the name the Voila
 * screens use. getInsatnce returns a new instance on every call.
 */
public class VAlert extends ProgressBar {

    public VAlert(Context act) {
        super(act);
    }

    public static VAlert getInsatnce(Context act) {
        return new VAlert(act);
    }
}
