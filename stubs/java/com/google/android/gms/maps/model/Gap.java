/*
 * Stand-in for com.google.android.gms.maps.model.Gap of Google Play services (maps): a gap of the
 * given length in a line's stroke pattern.
 */
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
