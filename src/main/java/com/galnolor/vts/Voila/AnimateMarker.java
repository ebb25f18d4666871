/*
 * Animates Google Maps markers by reposting a Runnable to a Handler on the calling thread's
 * Looper, so callers need a thread that has a Looper. animateMarker bounces a marker down onto a
 * point by shrinking its anchor offset over 2.5 seconds, while markerSlowAnimation slides one from
 * the screen's top edge above a target down to it over one second. Each frame derives progress
 * from elapsed uptime, so late frames do not stretch the animation.
 */
package com.galnolor.vts.Voila;

import android.graphics.Point;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class AnimateMarker {
    public static void animateMarker(final Marker marker, final LatLng toPosition) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final long duration = 2500;

        final Interpolator interpolator = new BounceInterpolator();

        marker.setVisible(true);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = elapsed / (float) duration;
                float v = interpolator.getInterpolation(t);
                float rev = Math.max(1 - v, 0);
                // On the first frame rev is 1, so the anchor's y is 7.0 and the icon is drawn six
                // icon-heights above the point; as rev falls to 0 the anchor returns to 1.0, the
                // bottom edge. Math.max keeps overshoot past the end from moving it lower.
                marker.setAnchor(0.5f, 1.0f + 6.0f * rev);
                marker.setPosition(toPosition);

                // Repeat till progress is complete.
                if (rev> 0.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }

            }
        });
    }

    public static void markerSlowAnimation(final LatLng target, final Marker marker, final Projection projection) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();

        Point targetPoint = projection.toScreenLocation(target);

        // Start from the top edge of the screen, above the target
        targetPoint.y = 0;

        // The start shares the target's screen x, so the path comes straight down from above.
        final LatLng startLatLng = projection.fromScreenLocation(targetPoint);
        final Interpolator interpolator = new LinearInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // The time is clamped, so on the last frame t is exactly 1 and the marker
                // stops on target.
                float t = interpolator.getInterpolation(Math.min((float) elapsed / 1000, 1f));
                double lng = t * target.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * target.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    // Post again 10ms later.
                    handler.postDelayed(this, 10);
                }
            }
        });
    }
}
