/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.DismissType of ShowcaseView / GuideView
 * (not served).
 */
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside, targetView
}
