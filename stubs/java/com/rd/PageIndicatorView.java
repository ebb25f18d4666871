/*
 * Stand-in for com.rd.PageIndicatorView of PageIndicatorView (not served): a TextView that shows one
 * dot per page, the selected one filled. The animation type keeps nothing.
 */
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends TextView {
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationType(AnimationType type) {
    }

    public void setCount(int count) {
        this.count = count;
        showDots();
    }

    public void setSelection(int selection) {
        this.selection = selection;
        showDots();
    }

    private void showDots() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                dots.append(' ');
            }
            dots.append(i == selection ? '\u25CF' : '\u25CB');
        }
        setText(dots);
    }
}
