/*
 * Stand-in for com.chaos.view.R, the resource class of PinView (not in any artifact). In a merged
 * build a library's R names the app's merged resources, so these ids are the app's own ids of the
 * same names (appcompat's title, image and left); layouts give them as @id/title, @id/image,
 * @id/left.
 */
package com.chaos.view;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int title = com.galnolor.vts.R.id.title;
        public static final int image = com.galnolor.vts.R.id.image;
        public static final int left = com.galnolor.vts.R.id.left;

        private id() {
        }
    }
}
