/*
 * Stand-in for com.chaos.view.PinView of PinView (the served one is AndroidX-based): a plain
 * AppCompatEditText of the support library. The pin boxes are not drawn.
 */
package com.chaos.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class PinView extends AppCompatEditText {
    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
