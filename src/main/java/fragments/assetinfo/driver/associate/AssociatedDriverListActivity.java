/*
 * Shows the account's associated drivers in a paged list, lets the user remove one through a
 * confirm dialog, and opens another screen to add one. Pages come from the REST service, keyed by
 * the session's accountID, and are appended to the shared list that backs the adapter. A null
 * adapter field marks that nothing has been shown since the last reset. onResume and every
 * successful removal reset the list and adapter and fetch page 1, while scrolling near the end
 * fetches later pages. The first fetch happens in onResume, not onCreate, so the list also reloads
 * after returning from the add screen.
 */
package fragments.assetinfo.driver.associate;

import AldeRia.PdgetAssociatedDriver;
import AldeRia.PhgetAssociatedDriver;
import AldeRia.PojoRemoveAssociation;

import Utils.Constants;
import Utils.EndlessScroll;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssociatedDriverListActivity extends AppCompatActivity
{
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;

    /**
     * Set to this in onCreate; the callbacks cast it back to AppCompatActivity for error display.
     */
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    /**
     * Holds every driver fetched since the last reset, with pages appended in arrival order; item
     * taps index into it by adapter position.
     */
    List<PdgetAssociatedDriver> list=new ArrayList<>();
    AdapterGetAssocitedDriver adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout; the annotated fields stay null until this runs.
        ButterKnife.bind(this);
        activity=this;
        session=SessionPraference.getIns(activity);
        alert=new ProgressBar(activity);
        Ttitle.setText(P.Lng("ASSOCIATE_DRIVER"));

        LinearLayoutManager llayout=new LinearLayoutManager(activity);
        recycleViewJobList.setLayoutManager(llayout);
        // A tap opens the removal dialog for the driver at that position; the size check ignores
        // taps while the list is empty, for example right after a reset.
        recycleViewJobList.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                if(list.size()>0)
                {
                    showMyDialog(list.get(position));
                }
            }
        }));

        EndlessScroll scrollListener = new EndlessScroll(llayout)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                // server pages start at 1
                getAssociatedDriverList(page+1);
            }
        };
        recycleViewJobList.addOnScrollListener(scrollListener);
    }

    private void showMyDialog(final PdgetAssociatedDriver driver)
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(activity);
        builder.setTitle("Alert");
        builder.setMessage("Do you want to remove association with "+driver.getAssetName()+" ?");
        builder.setPositiveButton("REMOVE", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Removal is only requested here; the list refresh happens later, in the request
                // callback.
                removeAssociation(driver.getId());
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void getAssociatedDriverList(int page)
    {
        alert.showProgress();
        // Hidden before every request so an earlier empty result does not stay on screen while
        // loading.
        noData.setVisibility(View.GONE);
        GlobalApp.getRestService().getAssociatedDriverList(session.getStringData("accountID"), String.valueOf(page), new retrofit.Callback <PhgetAssociatedDriver> ()
        {
            @Override
            public void success(PhgetAssociatedDriver serverData, Response response)
            {
                alert.hideProgress();
                // 1001 is the only code treated as success; any other code leaves the list as it
                // is.
                if(serverData.getCode()==Constants.SUCCESS)
                {
                    list.addAll(serverData.getData().getDetail());
                    if(adapter!=null) {
                        adapter.notifyDataSetChanged();
                    }else{
                        // The first successful page since a reset attaches a new adapter over the
                        // shared list.
                        adapter = new AdapterGetAssocitedDriver(AssociatedDriverListActivity.this, list);
                        recycleViewJobList.setAdapter(adapter);
                    }
                }else
                    {
                    // An error code counts as an empty result only when no page has loaded since
                    // the reset, so a failed later page keeps the rows already shown.
                    if(adapter==null)
                    {
                        recycleViewJobList.setAdapter(null);
                        noData.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void failure(RetrofitError error)
            {
                alert.hideProgress();
                // As with an error code, the empty view appears only if nothing has loaded yet;
                // the error message is shown in every case.
                if(adapter==null)
                    noData.setVisibility(View.VISIBLE);

                P.showError((AppCompatActivity)activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload the list from the first page
        list.clear();
        // Nulling the adapter together with clearing the list makes the next successful page
        // attach a fresh adapter.
        adapter=null;
        getAssociatedDriverList(1);
    }

    @OnClick({R.id.Tback, R.id.btn_add_jobList})
    public void onClick(View view)
    {
        Intent intent=null;
        switch (view.getId())
        {
            case R.id.Tback:
                finish();
                break;
            case R.id.btn_add_jobList:
                intent=new Intent(activity, AssociateNewDriverActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void removeAssociation(String id)
    {
        alert.showProgress();
        GlobalApp.getRestService().removeDriverAssociation(id, session.getStringData("accountID"), new retrofit.Callback<PojoRemoveAssociation>() {
            @Override
            public void success(PojoRemoveAssociation removeAssociation, Response response)
            {
                alert.hideProgress();
                if(removeAssociation.getCode()==Constants.SUCCESS)
                {
                    // A successful removal reloads from page 1 in the same way as onResume, so the
                    // removed driver drops out; on any other code the list stays and the server's
                    // message is shown.
                    list.clear();
                    adapter=null;
                    getAssociatedDriverList(1);
                }else{
                    P.showError((AppCompatActivity)activity, removeAssociation.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                P.showError((AppCompatActivity)activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }

}
