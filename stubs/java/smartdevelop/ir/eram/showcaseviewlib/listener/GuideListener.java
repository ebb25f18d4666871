/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener of ShowcaseView /
 * GuideView (not served).
 */
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {
    void onDismiss(View view);
}
