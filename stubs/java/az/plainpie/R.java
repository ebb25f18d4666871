/*
 * Stand-in for az.plainpie.R, the resource class of PlainPie (not served). In a merged build a
 * library's R names the app's merged resources, so colorPrimary is the app's own colour.
 */
package az.plainpie;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorPrimary = com.galnolor.vts.R.color.colorPrimary;

        private color() {
        }
    }
}
