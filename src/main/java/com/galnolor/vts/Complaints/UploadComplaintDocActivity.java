/*
 * Uploads one document of the type chosen in a document list ("docid"). The user picks an image
 * through the system picker; it is copied into the cache and shown, and the upload button sends
 * it: for a complaint ("complaintid", from the complaint screens) with the session's user id to
 * the complaint documents, for a job assignment ("assgn", from jobPlan.DocListClass) with the
 * session's element id to the job documents, as SignatureActivity does. Code 1001 closes the
 * screen, so the document list reloads on return.
 */
package com.galnolor.vts.Complaints;

import MYView.TView;

import AldeRia.PojoUploadDoc;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class UploadComplaintDocActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int PICK_IMAGE = 301;
    private Activity activity;
    private SessionPraference session;
    private ProgressBar alert;
    private ImageView imgPreview;
    private String docID, complaintID, assignmentID;
    /**
     * The picked image copied into the cache; null until the user has picked one.
     */
    private File document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_complaint_doc);
        activity = this;
        session = new SessionPraference(this);
        alert = ProgressBar.getInsatnce(activity);

        docID = getIntent().getStringExtra("docid");
        complaintID = getIntent().getStringExtra("complaintid");
        assignmentID = getIntent().getStringExtra("assgn");

        TView title = (TView) findViewById(R.id.titleUpload);
        TView btnChoose = (TView) findViewById(R.id.btnChooseDoc);
        TView btnUpload = (TView) findViewById(R.id.btnUploadDoc);
        imgPreview = (ImageView) findViewById(R.id.imgPreviewDoc);
        title.setText(P.Lng("UPLOAD_IMAGE"));
        btnChoose.setText(P.Lng("OPEN_FILE_MANAGER"));
        btnUpload.setText(P.Lng("TXT_UPLOAD"));

        findViewById(R.id.imgBackUpload).setOnClickListener(this);
        btnChoose.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackUpload:
                finish();
                break;
            case R.id.btnChooseDoc:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.btnUploadDoc:
                if (document == null) {
                    Toast.makeText(activity, P.Lng("PLEASE_UPLOAD_IMAGE"), Toast.LENGTH_SHORT).show();
                } else {
                    upload();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            document = copyToCache(data.getData());
            if (document != null) {
                imgPreview.setImageURI(Uri.fromFile(document));
            }
        }
    }

    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "complaint_doc.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException | NullPointerException e) {
            Log.e("UploadComplaintDoc", "Unable to read the picked document", e);
            return null;
        }
    }

    private void upload() {
        alert.showProgress();
        Callback<PojoUploadDoc> callback = new Callback<PojoUploadDoc>() {
            @Override
            public void success(PojoUploadDoc pojoUploadDoc, Response response) {
                alert.hideProgress();
                if (pojoUploadDoc.getCode() == Constants.SUCCESS) {
                    finish();
                } else {
                    Toast.makeText(activity, "" + pojoUploadDoc.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        };
        TypedFile file = new TypedFile("image/jpg", document);
        if (complaintID != null) {
            GlobalApp.getRestService().uploadComplaintDoc(docID, complaintID, "COMPLAINT", session.getStringData("xssecure_userid"), "", file, callback);
        } else {
            GlobalApp.getRestService().uploadDoc(docID, file, session.getStringData("ELEMENTID"), assignmentID, callback);
        }
    }
}
