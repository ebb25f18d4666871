/*
 * Stand-in for com.felipecsl.gifimageview.library.GifImageView (not served): a plain ImageView,
 * which Glide fills.
 */
package com.felipecsl.gifimageview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
