/*
 * Stand-in for com.rd.animation.type.AnimationType of PageIndicatorView (not served).
 */
package com.rd.animation.type;

public enum AnimationType {
    WORM
}
