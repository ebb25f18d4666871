/*
 * Stand-in for az.plainpie.animation.PieAngleAnimation of PlainPie (not served): the animation that
 * sweeps the pie to its percentage. The stand-in PieView draws no pie, so it changes nothing.
 */
package az.plainpie.animation;

import android.view.animation.Animation;

import az.plainpie.PieView;

public class PieAngleAnimation extends Animation {
    public PieAngleAnimation(PieView pieView) {
    }
}
