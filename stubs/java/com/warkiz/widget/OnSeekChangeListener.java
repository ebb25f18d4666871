/*
 * Stand-in for com.warkiz.widget.OnSeekChangeListener of IndicatorSeekBar 2.x (not served).
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
