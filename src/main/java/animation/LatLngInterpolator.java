/*
 * Computes a position between two map points for a fraction, normally 0 at the first point to 1 at
 * the second, in three ways. Linear blends latitude and longitude directly. LinearFixed does the
 * same but takes the shorter way across the antimeridian. Spherical follows the great circle
 * between the points.
 */
package animation;

import com.google.android.gms.maps.model.LatLng;

public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Linear implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Plain linear blend: a fraction of 0.25 from latitude 10 to 30 gives 15.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = (b.longitude - a.longitude) * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    class LinearFixed implements LatLngInterpolator {

        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = b.longitude - a.longitude;

            // Take the shorter way across the antimeridian
            if (Math.abs(lng) > 180) {
                // For a at 170 and b at -170 the raw difference is -340, which becomes 20, so a
                // fraction of 0.5 gives 180 rather than 0.
                lng -= Math.signum(lng) * 360;
            }
            lng = (lng * fraction) + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    class Spherical implements LatLngInterpolator {


        @Override
        public LatLng interpolate(float fraction, LatLng f, LatLng t) {
            // Spherical interpolation: both points become unit vectors, are weighted by sines of
            // the angle between them, and the sum is turned back to latitude and longitude.
            double fLat = Math.toRadians(f.latitude), fLng = Math
                    .toRadians(f.longitude), tLat = Math.toRadians(t.latitude), tLng = Math
                    .toRadians(t.longitude);

            double cosFromLat = Math.cos(fLat), cosToLat = Math.cos(tLat);

            double computeAngle = computeAngleBetween(fLat, fLng, tLat, tLng);
            double sinOfAngle = Math.sin(computeAngle);

            // A near-zero sine means the points coincide or are opposite, where the weights below
            // would divide by almost zero, so the start point is returned unchanged.
            if (sinOfAngle < 1E-6) {
                return f;
            }

            // At fraction 0 a is 1 and b is 0, giving the start point; at 1 the weights swap and
            // give the end point.
            double a = Math.sin((1 - fraction) * computeAngle) / sinOfAngle;
            double b = Math.sin(fraction * computeAngle) / sinOfAngle;

            double x = a * cosFromLat * Math.cos(fLng) + b * cosToLat
                    * Math.cos(tLng);
            double y = a * cosFromLat * Math.sin(fLng) + b * cosToLat
                    * Math.sin(tLng);

            double z = a * Math.sin(fLat) + b * Math.sin(tLat);

            double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
            double lng = Math.atan2(y, x);
            return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
        }


        private double computeAngleBetween(double fLat, double fLng, double tLat, double tLng) {
            double latDiff = fLat - tLat;
            double lngDiff = fLng - tLng;
            // Haversine form of the central angle, in radians, between the two points.
            return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2) +
                    Math.cos(fLat) * Math.cos(tLat) * Math.pow(Math.sin(lngDiff / 2), 2)));
        }

    }

}
