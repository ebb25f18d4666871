/*
 * Connects AssociateNewDriverActivity's annotated fields and its onClick handler to the layout,
 * and undoes that. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor looks up each id, casts it, keeps the four clickable views in numbered
 * fields, and gives each a listener that forwards to the activity's onClick. unbind clears the
 * fields and listeners and may be called only once.
 */
package fragments.assetinfo.driver.associate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnolor.vts.R;

public class AssociateNewDriverActivity_ViewBinding implements Unbinder {
    private AssociateNewDriverActivity target;

    /**
     * The numbered fields keep the clickable views so unbind can remove their listeners.
     * view2131298423 holds txtAssociateDriver, view2131298422 holds txtAssociateAsset,
     * view2131298399 holds txtADDAssociate, and view2131296316 holds Tback.
     */
    private View view2131298422;

    private View view2131298423;

    private View view2131298399;

    private View view2131296316;

    @UiThread
    public AssociateNewDriverActivity_ViewBinding(AssociateNewDriverActivity target) {
        // The decor view holds the ids only after setContentView, which is why onCreate binds
        // after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssociateNewDriverActivity_ViewBinding(final AssociateNewDriverActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate so the same found view can also get a click listener below.
        view = Utils.findRequiredView(source, R.id.txtAssociateDriver, "field 'txtAssociateDriver' and method 'onClick'");
        target.txtAssociateDriver = Utils.castView(view, R.id.txtAssociateDriver, "field 'txtAssociateDriver'", TextView.class);
        view2131298423 = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
        // doClick; every bound view forwards to the one onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtAssociateAsset, "field 'txtAssociateAsset' and method 'onClick'");
        target.txtAssociateAsset = Utils.castView(view, R.id.txtAssociateAsset, "field 'txtAssociateAsset'", TextView.class);
        view2131298422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtADDAssociate, "field 'txtADDAssociate' and method 'onClick'");
        target.txtADDAssociate = Utils.castView(view, R.id.txtADDAssociate, "field 'txtADDAssociate'", TextView.class);
        view2131298399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Tback is an AppCompatImageView, not a TextView, yet it shares the same onClick, where
        // its id leads to finish.
        view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
        target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
        view2131296316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Ttitle and Tmenu1 need only lookup; they get no listener, so no numbered field keeps
        // them.
        target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociateNewDriverActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtAssociateDriver = null;
        target.txtAssociateAsset = null;
        target.txtADDAssociate = null;
        target.Tback = null;
        target.Ttitle = null;
        target.Tmenu1 = null;

        // The listeners capture target, so removing them along with the fields keeps the views
        // from reaching the activity.
        view2131298423.setOnClickListener(null);
        view2131298423 = null;
        view2131298422.setOnClickListener(null);
        view2131298422 = null;
        view2131298399.setOnClickListener(null);
        view2131298399 = null;
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
    }
}
