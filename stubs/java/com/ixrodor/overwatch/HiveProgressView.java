/*
 * Stand-in for com.ixrodor.overwatch.HiveProgressView (not served; its R.java is in src/main/java):
 * a plain indeterminate ProgressBar. The hive_* layout attributes are not read.
 */
package com.ixrodor.overwatch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HiveProgressView extends ProgressBar {
    public HiveProgressView(Context context) {
        super(context);
    }

    public HiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
