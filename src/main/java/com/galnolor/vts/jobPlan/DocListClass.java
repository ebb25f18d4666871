/*
 * Lists the documents uploaded for one job assignment ("assgn") and lets the user open one or add
 * a new one; the job counterpart of Complaints.DocComplaintListClass. onResume reloads the list,
 * so a document added in another screen appears on return. The upload button fetches the
 * document types allowed for the job's status ("use") and shows them in a dialog; a signature
 * type opens SignatureActivity, any other type the file-upload screen.
 */
package com.galnolor.vts.jobPlan;

import MYView.TView;

import AldeRia.PdMyUploadDoc;
import AldeRia.PduploadList;
import AldeRia.PhMyUploadDoc;
import AldeRia.Phuploadlist;

import Utils.Constants;
import Utils.DateFormate;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galnolor.vts.Complaints.UploadComplaintDocActivity;
import com.galnolor.vts.FullFeedActivity;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.MyAccountPack.MyRecycleItemClick;
import com.galnolor.vts.R;
import com.galnolor.vts.SignatureActivity;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DocListClass extends AppCompatActivity implements View.OnClickListener {

    private Activity activity;
    private RecyclerView recycleDooc;
    private TextView noData;
    private List<PdMyUploadDoc> dataList;
    private String assignmentID, useFor, elementID;
    private SessionPraference session;
    private ProgressBar alert;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycledoc);
        activity = this;
        session = new SessionPraference(activity);
        alert = ProgressBar.getInsatnce(activity);

        assignmentID = getIntent().getStringExtra("assgn");
        useFor = getIntent().getStringExtra("use");
        elementID = session.getStringData("ELEMENTID");

        recycleDooc = (RecyclerView) findViewById(R.id.recycleDooc);
        noData = (TextView) findViewById(R.id.noData);
        TextView btnUpload = (TextView) findViewById(R.id.btnUpload);
        TView title = (TView) findViewById(R.id.title);
        findViewById(R.id.imgBackDoc).setOnClickListener(this);
        btnUpload.setOnClickListener(this);

        recycleDooc.setLayoutManager(new LinearLayoutManager(activity));
        recycleDooc.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, FullFeedActivity.class);
                intent.putExtra("imurl", dataList.get(position).getDocumentURL());
                intent.putExtra("value", true);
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
        getUploadedDoc();
    }

    private void getUploadedDoc() {
        alert.showProgress();
        GlobalApp.getRestService().getuploadDocList("", elementID, assignmentID, new Callback<PhMyUploadDoc>() {
            @Override
            public void success(PhMyUploadDoc phMyUploadDoc, Response response) {
                alert.hideProgress();
                if (phMyUploadDoc.getCode() == Constants.SUCCESS) {
                    dataList = phMyUploadDoc.getData();
                }
                setView();
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                setView();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setView() {
        if (dataList != null && dataList.size() > 0) {
            recycleDooc.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            recycleDooc.setAdapter(new DocAdapter(activity, dataList));
        } else {
            recycleDooc.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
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

    private void getDocList() {
        GlobalApp.getRestService().getuploadType("JOB", useFor, new Callback<Phuploadlist>() {
            @Override
            public void success(Phuploadlist phuploadlist, Response response) {
                if (phuploadlist.getCode() == Constants.SUCCESS) {
                    showDocList(phuploadlist.getData());
                } else {
                    Toast.makeText(activity, "" + phuploadlist.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showDocList(final List<PduploadList> typeList) {
        View v = LayoutInflater.from(activity).inflate(R.layout.rcycljobruning, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(v);
        RecyclerView rcycleJobRuning = (RecyclerView) v.findViewById(R.id.rcyclJobRuning);
        rcycleJobRuning.setLayoutManager(new LinearLayoutManager(activity));
        rcycleJobRuning.setAdapter(new DcoListAdapter(activity, typeList));
        rcycleJobRuning.addOnItemTouchListener(new MyRecycleItemClick(activity, new MyRecycleItemClick.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PduploadList type = typeList.get(position);
                Intent intent;
                if (type.getShortCode().equalsIgnoreCase("signature")) {
                    intent = new Intent(activity, SignatureActivity.class);
                    intent.putExtra("id", type.getDocID());
                } else {
                    intent = new Intent(activity, UploadComplaintDocActivity.class);
                    intent.putExtra("docid", type.getDocID());
                }
                intent.putExtra("assgn", assignmentID);
                startActivity(intent);
                dialog.cancel();
            }
        }));
        dialog.show();
    }

    /**
     * One row per uploaded document: its image, upload time and status.
     */
    static class DocAdapter extends RecyclerView.Adapter<DocAdapter.ViewHolder> {
        private final Context context;
        private final List<PdMyUploadDoc> list;

        DocAdapter(Context context, List<PdMyUploadDoc> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.uploaddocitem, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PdMyUploadDoc doc = list.get(position);
            Glide.with(context).load(doc.getDocumentURL()).placeholder(R.drawable.doc).into(holder.imgDoc);
            holder.txtUploadTime.setText(DateFormate.formateServerDate(doc.getUploadAt()));
            holder.txtUploadby.setText(doc.getStatus());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imgDoc;
            TextView txtUploadTime, txtUploadby;

            ViewHolder(View itemView) {
                super(itemView);
                imgDoc = (ImageView) itemView.findViewById(R.id.imgDoc);
                txtUploadTime = (TextView) itemView.findViewById(R.id.txtUploadTime);
                txtUploadby = (TextView) itemView.findViewById(R.id.txtUploadby);
            }
        }
    }
}
