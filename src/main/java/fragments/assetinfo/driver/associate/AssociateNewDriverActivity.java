/*
 * Lets the user pair one driver with one asset for the account stored in the session. Tapping the
 * driver or asset label fetches the drivers or assets not yet associated from the REST service,
 * then shows a single-choice dialog. A pick updates the label and stores driverId or assetID.
 * Tapping ADD sends accountID, assetID and driverId to addAssociateDriver, and the screen closes
 * when the server answers with code 1001. Each request shows the progress indicator first and
 * hides it in both the success and failure callbacks.
 */
package fragments.assetinfo.driver.associate;

import AldeRia.PdNonAssocAsset;
import AldeRia.PdNonAssociateDriver;
import AldeRia.PhNonAssociateDriver;
import AldeRia.PhnonAssocAsset;
import AldeRia.PojoAssociateDriver;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssociateNewDriverActivity extends AppCompatActivity {

    @BindView(R.id.txtAssociateDriver)
    TextView txtAssociateDriver;
    @BindView(R.id.txtAssociateAsset)
    TextView txtAssociateAsset;
    @BindView(R.id.txtADDAssociate)
    TextView txtADDAssociate;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;

    private AppCompatActivity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Set only by the picker dialogs; each stays null until its dialog gets a pick, and
     * addAssociateDriver sends nothing until both are set.
     */
    private String driverId, assetID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.associatedriver);
        // Must come right after setContentView, since the view fields are null until bind fills
        // them and the setText calls below use them.
        ButterKnife.bind(this);

        activity = this;
        session = new SessionPraference(activity);
        alert = new ProgressBar(activity);

        Ttitle.setText(P.Lng("ASSOCIATE_DRIVER"));
        txtAssociateDriver.setText(P.Lng("SELECT_DRIVER"));
        txtAssociateAsset.setText(P.Lng("TXT_SELECT_ASSET"));
        txtADDAssociate.setText(P.Lng("TXT_ADD"));
    }

    /**
     * One handler serves the four clickable views and branches on the clicked view's id; Ttitle
     * and Tmenu1 get no clicks.
     */
    @OnClick({R.id.txtAssociateDriver, R.id.txtAssociateAsset, R.id.txtADDAssociate, R.id.Tback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.txtAssociateDriver:
                getNonAssocDriver();
                break;
            case R.id.txtAssociateAsset:
                getNonAssocAsset();
                break;
            case R.id.txtADDAssociate:
                addAssociateDriver();
                break;
            default:
                break;
        }
    }

    private void getNonAssocDriver() {
        alert.showProgress();
        // The session's accountID scopes the lookup; the callback runs later, so each of its paths
        // must hide the progress shown above.
        GlobalApp.getRestService().nonAssocDriver(session.getStringData("accountID"), new Callback<PhNonAssociateDriver>() {
            @Override
            public void success(PhNonAssociateDriver response, Response response2) {
                // 1001 counts as success; any other code shows the server's message instead of a
                // dialog.
                if (response.getCode() == Constants.SUCCESS) {
                    final List<PdNonAssociateDriver> list = response.getData();
                    getDriverList(list);
                } else {
                    P.showError(activity, response.getMessage());
                }
                // Runs after the dialog is built, in both branches.
                alert.hideProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // Any RetrofitError shows the same connection message, whatever the cause.
                P.showError(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void getDriverList(final List<PdNonAssociateDriver> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        builder.setTitle("Select Driver");
        // Names are added in list order, so a dialog row index equals the list index, which the
        // click handler depends on.
        final ArrayAdapter<String> driverName = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        for (PdNonAssociateDriver s : list) {
            driverName.add(s.getName());
        }
        builder.setAdapter(driverName, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Example: tapping the third row gives item 2, so list.get(2) is chosen and its
                // EmpID becomes driverId.
                PdNonAssociateDriver driver = list.get(item);
                txtAssociateDriver.setText(driver.getName());
                // A later pick overwrites this, so the last choice made is the one sent.
                driverId = driver.getEmpID();

                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void getNonAssocAsset() {
        alert.showProgress();
        // Same shape as the driver lookup, but it fetches assets and hands them to getAssetList.
        GlobalApp.getRestService().nonAssocAsset(session.getStringData("accountID"), new Callback<PhnonAssocAsset>() {
            @Override
            public void success(PhnonAssocAsset response, Response response2) {
                // Only code 1001 opens the picker; other codes show the server message.
                if (response.getCode() == Constants.SUCCESS) {
                    final List<PdNonAssocAsset> list = response.getData();
                    getAssetList(list);
                } else {
                    P.showError(activity, response.getMessage());
                }
                alert.hideProgress();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void getAssetList(final List<PdNonAssocAsset> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Asset");
        // Row order matches list order, so item indexes list directly.
        final ArrayAdapter<String> assetName = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        for (PdNonAssocAsset s : list) {
            assetName.add(s.getAssetName());
        }
        builder.setAdapter(assetName, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                PdNonAssocAsset asset = list.get(item);
                txtAssociateAsset.setText(asset.getAssetName());
                // Stores the chosen asset's id for addAssociateDriver; the label shows the name
                // while the request carries the id.
                assetID = asset.getAssetID();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void addAssociateDriver() {
        if (driverId == null) {
            P.showError(activity, P.Lng("SELECT_DRIVER"));
            return;
        }
        if (assetID == null) {
            P.showError(activity, P.Lng("TXT_SELECT_ASSET"));
            return;
        }
        alert.showProgress();
        // accountID, assetID and driverId go once both picks are made; the server's reply code
        // decides whether the pairing took effect.
        GlobalApp.getRestService().addAssociateDriver(session.getStringData("accountID"), assetID, driverId, new Callback<PojoAssociateDriver>() {
            @Override
            public void success(PojoAssociateDriver response, Response response2) {
                // Hidden before branching so neither outcome leaves the indicator showing.
                alert.hideProgress();
                if (response.getCode() == Constants.SUCCESS) {
                    // Closes the screen only on 1001; otherwise the user keeps their picks and can
                    // tap ADD again.
                    finish();
                } else {
                    P.showError(activity, response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // Failure keeps the activity open with its current selections.
                P.showError(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
