/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.config.Gravity of ShowcaseView / GuideView (not
 * served).
 */
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    center
}
