/*
 * Moves or bounces Google Maps markers over time. The move methods read the marker's current
 * position as the start and on each frame set a position from the given LatLngInterpolator, driven
 * by a Handler loop, a ValueAnimator or an ObjectAnimator. setMarkerBounce changes the marker's
 * anchor instead of its position and starts itself again when each bounce ends. All of them change
 * the marker from callbacks on the thread that called them, so that thread needs a Looper.
 */
package animation;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerAnimation {


    public static void animateMarkerToGBa(final Marker marker, final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        final LatLng startPosition = marker.getPosition();
        // The Handler is tied to the calling thread's Looper, so every frame runs on that thread.
        Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Interpolator interpolator = new AccelerateDecelerateInterpolator();
        // Run length of this loop: 3000 ms.
        float durationInMs = 3000;


        handler.post(new Runnable() {
            long elapsed;
            float t;
            float v;

            @Override
            public void run() {
                // Calculate progress using interpolator
                elapsed = SystemClock.uptimeMillis() - start;
                // At 1500 ms, t is 0.5. t is clamped, so the last frame runs with t exactly 1,
                // then stops posting.
                t = Math.min(elapsed / durationInMs, 1f);
                v = interpolator.getInterpolation(t);

                marker.setPosition(latLngInterpolator.interpolate(v, finalPosition, startPosition));

                // Repeat till progress is complete.
                if (t < 1) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }



    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void animateMarkerToGB(final Marker marker,final LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        // Uses a default duration of 2000 ms.
        animateMarkerToGB(marker, finalPosition, latLngInterpolator, 2000);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void animateMarkerToGB(final Marker marker,final LatLng finalPosition, final LatLngInterpolator latLngInterpolator, long duration) {
        final LatLng startPosition = marker.getPosition();

        final ValueAnimator animator = new ValueAnimator();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // The listener reads only the animated fraction, which runs from 0 to 1 with the
                // animator's interpolator, so the 0 to 5 values set below are not used for
                // position.
                float v = valueAnimator.getAnimatedFraction();
                LatLng newPosition = latLngInterpolator.interpolate(v, finalPosition, startPosition);

                marker.setPosition(newPosition);

            }
        });
        animator.setFloatValues(0, 5);
        animator.setDuration(duration);
        animator.start();

    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void animateMarkerToICS(Marker marker, LatLng finalPosition, final LatLngInterpolator latLngInterpolator) {
        TypeEvaluator<LatLng> typeEvaluator = new TypeEvaluator<LatLng>() {
            @Override
            public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
                return latLngInterpolator.interpolate(fraction, startValue, endValue);
            }
        };
        // The property reaches the marker's position through its getPosition and setPosition
        // methods.
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        // With only the end value given, the animator takes the marker's current position as its
        // start.
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, typeEvaluator, finalPosition);
        animator.setDuration(1000);
        animator.start();
    }


    public static void setMarkerBounce(final Marker marker) {
        // Bounces the marker's anchor, then starts the bounce over again.
        final Handler handler = new Handler();
        final long startTime = SystemClock.uptimeMillis();
        final long duration = 2000;

        final Interpolator interpolator = new BounceInterpolator();

        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                // t keeps growing past 1 after 2000 ms, since it is not clamped.
                float t = elapsed
                        / (float) duration;
                float bounce = 1 - interpolator.getInterpolation(t);
                // The bounce value is kept from going below zero, so the loop ends once the
                // interpolation reaches 1.
                bounce = Math.max(bounce, 0);
                // An anchor y above 1 draws the marker above its point, so 1 + bounce lifts it and
                // it drops back as bounce reaches zero.
                marker.setAnchor(0.5f, 1 + bounce);
                if (bounce > 0.0) {
                    // Post this event again 16ms from now.
                    handler.postDelayed(this, 16);
                } else { // bounce finished, start again
                    // A new call takes a fresh start time, so the bounce repeats with no end until
                    // the marker is removed or the thread stops.
                    MarkerAnimation.setMarkerBounce(marker);
                }
            }
        });

    }
}
