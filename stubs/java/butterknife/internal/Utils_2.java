/*
 * Stand-in for butterknife.internal.Utils_2, the name under which the app's *_ViewBinding classes
 * import ButterKnife's view lookups. No ButterKnife artifact has this class; it hands each call on
 * to the real butterknife.internal.Utils of ButterKnife 8.8.1.
 */
package butterknife.internal;

import android.view.View;

public final class Utils_2 {
  private Utils_2() {
  }

  public static View findRequiredView(View source, int id, String who) {
    return Utils.findRequiredView(source, id, who);
  }

  public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
    return Utils.findRequiredViewAsType(source, id, who, cls);
  }

  public static <T> T castView(View view, int id, String who, Class<T> cls) {
    return Utils.castView(view, id, who, cls);
  }
}
