/*
 * Shows a tab of four entries whose labels come from stored strings, and opens another screen or a
 * share chooser when one is tapped. onCreateView inflates the layout, binds the annotated views
 * through ButterKnife, then fills each label from SessionPraference by key. The label fields are
 * usable only after that bind. Taps on the four entries reach onViewClicked, which picks the
 * action by view id. onDestroyView releases the binding, so the view fields must not be touched
 * after it.
 */
package fragments;

import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnolor.vts.MyAccountPack.OfferSerivcesActivity;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import fragments.AddAlerts.AlertsFragment;
import fragments.assetinfo.AssetsFragment;

public class TabFragment extends Fragment {
    /**
     * Set in onCreateView and used by the click handler, so it is null until the view has been
     * created.
     */
    private Activity activity;

    @BindView(R.id.txtAllassets)
    AppCompatTextView txtAllassets;
    @BindView(R.id.txtMyOrder)
    AppCompatTextView txtMyOrder;
    @BindView(R.id.txtSetAlert)
    AppCompatTextView txtSetAlert;
    @BindView(R.id.txtShare)
    AppCompatTextView txtShare;
    private SessionPraference sessionPraference;
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_layout,container, false);
        // Binding must come before the setText calls below, since the label fields are null until
        // then; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        sessionPraference = new SessionPraference(activity);
        // Each label is looked up by its own key in the session store.
        txtAllassets.setText(sessionPraference.getStringData("TXT_MY_ASSETS"));
        txtShare.setText(sessionPraference.getStringData("TXT_SHARE_WITH_FRIENDS"));
        txtSetAlert.setText(sessionPraference.getStringData("PAGE_SET_ALERTS"));
        txtMyOrder.setText(sessionPraference.getStringData("TXT_ORDERS"));
        return view;
    }
    private void shareLink()

    {
        try
        {
            // Sends plain text through the system chooser so the user picks the app that shares
            // it. Any exception raised while building or starting it is caught and dropped, so the
            // tap then does nothing visible.
            Intent shareLink = new Intent(Intent.ACTION_SEND);
            shareLink.setType("text/plain");
            shareLink.putExtra(Intent.EXTRA_TEXT, "\n Eco Track Application Download here \n" + "https://play.google.com/store/apps/details?id=com.ecotrack.vts");
            startActivity(Intent.createChooser(shareLink, "Choose one")); }
        catch (Exception e)
        { }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and click listeners bound to this fragment in onCreateView.
        unbinder.unbind();
    }

    /**
     * The ids listed here are the tappable entries, not the label views bound above.
     */
    @OnClick({R.id.allAssets, R.id.MyOrder, R.id.SetAlert, R.id.myOfferForU})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allAssets:
                P.open(activity, AssetsFragment.class,false);
                break;
            case R.id.MyOrder:
                P.open(activity, OfferSerivcesActivity.class,false);
                break;
            case R.id.SetAlert:
                P.open(activity, AlertsFragment.class,false);
                break;
            case R.id.myOfferForU:
                // This entry shares the app link instead of opening another screen.
                shareLink();
                break;
        }
    }
}
