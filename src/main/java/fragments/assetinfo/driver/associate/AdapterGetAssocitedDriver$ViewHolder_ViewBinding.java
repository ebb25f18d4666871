/*
 * Fills AdapterGetAssocitedDriver.ViewHolder's four TView fields from a row view and clears them
 * again. The constructor looks up each id in source and casts it to TView. unbind nulls the same
 * fields and drops the target, so it works only once.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AdapterGetAssocitedDriver$ViewHolder_ViewBinding implements Unbinder {
    private AdapterGetAssocitedDriver.ViewHolder target;

    @UiThread
    public AdapterGetAssocitedDriver$ViewHolder_ViewBinding(AdapterGetAssocitedDriver.ViewHolder target, View source) {
        this.target = target;

        // Each id must be present in source and be a TView; the string passed along names the
        // field being filled.
        target.txtDriverNme = Utils.findRequiredViewAsType(source, R.id.txtDriverNme, "field 'txtDriverNme'", TView.class);
        target.txtContctNumbr = Utils.findRequiredViewAsType(source, R.id.txtContctNumbr, "field 'txtContctNumbr'", TView.class);
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txtCode, "field 'txtCode'", TView.class);
        target.txtAsset = Utils.findRequiredViewAsType(source, R.id.txtAsset, "field 'txtAsset'", TView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first makes unbind one-shot: a second
        // call sees null and throws.
        AdapterGetAssocitedDriver.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the holder from keeping its row views.
        target.txtDriverNme = null;
        target.txtContctNumbr = null;
        target.txtCode = null;
        target.txtAsset = null;
    }
}
