/*
 * Lists the documents attached to one complaint and lets the user open one or add a new one.
 * onCreate reads the complaint id and sets up the list and its row taps. onResume runs the fetch
 * every time the screen comes to the front, so a document added in another screen appears on
 * return. dataList is shared by the fetch callback, setView and the row-tap listener. The upload
 * button fetches the allowed document types and shows them in a dialog. The chosen type opens
 * either a signature screen or a file-upload screen.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import AldeRia.PduploadList;
import AldeRia.Phuploadlist;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.Complaints.ViewDocumentsModel.ViewDocD;
import com.galnolor.vts.Complaints.ViewDocumentsModel.ViewDocH;
import com.galnolor.vts.FullFeedActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.SignatureActivity;
import com.galnolor.vts.jobPlan.DcoListAdapter;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DocComplaintListClass extends AppCompatActivity {

    private Activity activity;
    @BindView(R.id.recycleDooc)
    RecyclerView rcyclJobRuning;
    @BindView(R.id.imgBackDoc)
    ImageView imgBackDoc;
    @BindView(R.id.noData)
    TextView noData;

    /**
     * Stays null until a fetch returns code 1001. A later failed reply, or one with another code,
     * keeps the previous list.
     */
    private List<ViewDocD> dataList;
    private ViewDocD data;

    private String complaintid, elementID, useFor, assignmentID;
    @BindView(R.id.btnUpload)
    TextView btnUpload;
    private SessionPraference session;
    private ProgressBar alert;
    @BindView(R.id.title)
    TView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycledoc);

        ButterKnife.bind(this);
        activity = this;
        session=new SessionPraference(activity);
        alert=ProgressBar.getInsatnce(activity);

        // Read under the key "complaintid". It is passed unchanged to the document fetch and to
        // the upload screen.
        complaintid = getIntent().getStringExtra("complaintid");
        elementID=session.getStringData("ELEMENTID");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(linearLayoutManager);
        // The adapter shows this same dataList, so a tapped position maps straight to its
        // document. FullFeedActivity receives the URL as "imurl", together with value true.
        rcyclJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                data  = dataList.get(position);
                Intent intent = new Intent(activity, FullFeedActivity.class);
                intent.putExtra("imurl", data.getDocumentURL());
                intent.putExtra("value",true);
                startActivity(intent);


            }
        }));

        noData.setText(P.Lng("NO_DATA_FOUND"));
        btnUpload.setText(P.Lng("TXT_UPLOAD"));
        title.setText(P.Lng("TXT_DOCUMENT"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the user comes back
        // from an upload or signature screen.
        getUploadedDoc();
    }

    private void getUploadedDoc() {
        // Both callbacks hide the progress, so it goes away whether the call succeeds or fails.
        alert.showProgress();
        // Only the complaint id is sent; the other three arguments are empty strings.
        GlobalApp.getRestService().getComplaintDocuments(complaintid, "", "","", new Callback<ViewDocH>() {
            @Override
            public void success(ViewDocH viewDocH, Response response) {
                alert.hideProgress();
                // Only code 1001 replaces dataList. setView still runs for any other code, so the
                // screen matches whatever list is kept.
                if (viewDocH.getCode()==Constants.SUCCESS){
                        dataList = viewDocH.getData();
                    }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                // setView runs before the toast, so a failure on the first load (dataList still
                // null) shows the no-data text.
                setView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void setView() {
        // A null list (nothing loaded yet) and an empty list both show noData. Only a non-empty
        // list builds an adapter, and each fetch builds a new one that replaces the old.
        if (dataList!=null ){
            if (dataList.size()>0){
                rcyclJobRuning.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                DocComplaintAdapter adapter = new DocComplaintAdapter(activity, dataList);
                rcyclJobRuning.setAdapter(adapter);
            } else {
                rcyclJobRuning.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves both bound views and picks the action by view id.
     */
    @OnClick({R.id.imgBackDoc, R.id.btnUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackDoc:
                finish();
                break;
            case R.id.btnUpload:
                getDocList();

                break;
        }
    }


    public void getDocList() {
        // The document types are requested with the fixed arguments "COMPLAINT" and "CANCEL". The
        // dialog opens only on code 1001; any other code toasts the server message, and "" + turns
        // a null message into the text "null".
        GlobalApp.getRestService().getuploadType( "COMPLAINT", "CANCEL", new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist dataJobls, Response response) {
                if (dataJobls.getCode() == Constants.SUCCESS) {
                    // This local list hides the field dataList, so the documents shown on screen
                    // are not touched.
                    List<PduploadList> dataList = dataJobls.getData();
                    showDocList(dataList);
                } else {
                    Toast.makeText(activity, "" + dataJobls.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDocList(final List<PduploadList> dataList) {
        // Inflated without a parent because the dialog provides the container through setView.
        View v = LayoutInflater.from(activity).inflate(R.layout.rcycljobruning, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.create();
        dialog.setView(v);
        final RecyclerView rcycleJobRuning = (RecyclerView) v.findViewById(R.id.rcyclJobRuning);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rcycleJobRuning.setLayoutManager(linearLayoutManager);
        DcoListAdapter adapter = new DcoListAdapter(activity, dataList);
        rcycleJobRuning.setAdapter(adapter);
        rcycleJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PduploadList docType = dataList.get(position);
                // The short code is compared ignoring case, so "Signature" and "SIGNATURE" both
                // open SignatureActivity.
                if(docType.getShortCode().equalsIgnoreCase("signature")){
                    Intent intent = new Intent(activity, SignatureActivity.class);
                    intent.putExtra("id",docType.getDocID());
                    intent.putExtra("assgn",assignmentID);
                    startActivity(intent);
                    // The dialog is cancelled right after the new screen starts, so it is gone on
                    // return. onResume then reloads the list.
                    dialog.cancel();
                }else {
                    Intent intent = new Intent(activity, UploadComplaintDocActivity.class);
                    intent.putExtra("docid", docType.getDocID());
                    intent.putExtra("complaintid", complaintid);
                    startActivity(intent);
                    dialog.cancel();
                }
            }
        }));
        dialog.show();
    }


}
