/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate of Google Play services (maps): a camera
 * move made by CameraUpdateFactory, either to a given position or to fit a box of points.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, CameraPosition position, LatLngBounds bounds, int width, int height,
            int padding) {
        this.target = target;
        this.zoom = zoom;
        this.position = position;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera position after this move, from the current one on a map of the given size. */
    CameraPosition apply(CameraPosition current, int mapWidth, int mapHeight) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            int w = Math.max(1, (width > 0 ? width : mapWidth) - 2 * padding);
            int h = Math.max(1, (height > 0 ? height : mapHeight) - 2 * padding);
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double fit = Projection.MAX_ZOOM;
            if (lngSpan > 0) {
                fit = Math.min(fit, log2(w * 360.0 / (Projection.TILE * lngSpan)));
            }
            if (latSpan > 0) {
                fit = Math.min(fit, log2(h * 360.0 / (Projection.TILE * latSpan)));
            }
            float z = (float) Math.max(Projection.MIN_ZOOM, fit);
            return new CameraPosition(bounds.getCenter(), z, 0, 0);
        }
        return new CameraPosition(target, zoom, current.tilt, current.bearing);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
