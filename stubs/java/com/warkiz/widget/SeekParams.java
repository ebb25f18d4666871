/*
 * Stand-in for com.warkiz.widget.SeekParams of IndicatorSeekBar 2.x (not served): the seek bar's
 * progress handed to OnSeekChangeListener.onSeeking.
 */
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
