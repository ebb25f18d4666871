/*
 * Stand-in for com.google.android.gms.maps.model.Dash of Google Play services (maps): a dash of the
 * given length in a line's stroke pattern.
 */
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public final float length;

    public Dash(float length) {
        this.length = length;
    }
}
