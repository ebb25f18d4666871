/*
 * Stand-in for com.google.android.gms.maps.model.PatternItem of Google Play services (maps): one
 * element (Dash or Gap) of a line's stroke pattern.
 */
package com.google.android.gms.maps.model;

public class PatternItem {
    PatternItem() {
    }
}
