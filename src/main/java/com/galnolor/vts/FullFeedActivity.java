/*
 * Shows one image full screen and lets a long press save a copy. onCreate reads the "imurl" string
 * and the "value" flag. With the flag set, the string is the full address; otherwise it is
 * appended to the stored hostname. Glide loads the image under a progress dialog, and a failed
 * load closes the screen. A long press runs SaveTask, which fetches a 100 by 100 bitmap off the
 * main thread, keeps it in bitmapimage and asks for storage permission. The permission callback
 * then writes it as a JPEG named by the current time.
 */
package com.galnolor.vts;

import Utils.SessionPraference;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class FullFeedActivity extends AppCompatActivity {

    private String url;
    private String urlDoc;
    private boolean isDoc;
    private AppCompatImageView imgFeed;
    /**
     * showDialog replaces this on every call, so only the latest dialog can be dismissed.
     */
    private ProgressDialog pdialog;
    private SessionPraference session;
    private String hostname;
    /**
     * Set by SaveTask.onPostExecute and read in onRequestPermissionsResult; it is null when the
     * fetch failed, and then nothing is saved.
     */
    private Bitmap bitmapimage;
    private static final int REQUEST_WRITE_STORAGE = 112;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullfeed);

        Intent intent = getIntent();

        if (intent != null) {
            url = intent.getStringExtra("imurl");
            // Defaults to false when the extra is absent, which selects the hostname-prefixed
            // address.
            isDoc = intent.getBooleanExtra("value",false);
        }

        session = new SessionPraference(this);
        hostname = session.getStringData("hostname");
        imgFeed = (AppCompatImageView) findViewById(R.id.img_fullfeed);

        showDialog();

        if (isDoc){
            urlDoc = url;
        }else {
            // For example, hostname "h" and url "a/b.jpg" give "h/a/b.jpg".
            urlDoc = hostname + "/" + url;
        }


        Glide.with(this).load(urlDoc).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                if (pdialog != null)
                    pdialog.dismiss();
                finish();
                // Returning false leaves the failure to Glide's own handling after the dialog
                // closes and the screen finishes.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // The drawable is set here by hand; returning true below tells Glide the target
                // needs no further setting.
                imgFeed.setImageDrawable(resource.getCurrent());
                if (pdialog != null)
                    pdialog.dismiss();

                return true;
            }
        }).placeholder(R.drawable.ic_defaultsnap).into(imgFeed);

        imgFeed.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Each long press starts a new task; no arguments are passed because
                // doInBackground reads urlDoc.
                new SaveTask().execute();
                return true;
            }
        });

    }


    class SaveTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected void onPreExecute() {
            showDialog();
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {

            try {
                // get() blocks until the load ends, which is why this runs in doInBackground; it
                // asks for a 100 by 100 pixel bitmap.
                Bitmap theBitmap = Glide.with(FullFeedActivity.this).load(urlDoc).
                        asBitmap().into(100, 100).get();
                return theBitmap;
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }

            // An interruption or a failed load ends here with null.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (pdialog != null)
                pdialog.dismiss();


            bitmapimage = bitmap;
            // Permission is asked even when the bitmap is null; the save itself happens only in
            // the permission result callback.
            getWritePermission();
        }
    }

    private void showDialog(){

        pdialog = new ProgressDialog(this);
        pdialog.setCancelable(false);
        pdialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        pdialog.show();

    }

    private void getWritePermission() {

        // Check if we have permission
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three branches call makeRequest, so the request is made whether or not permission is
        // already held.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            // We don't have permission, ask for it
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // Ask the permission again
                makeRequest();
            } else
                makeRequest();
        } else {
            makeRequest();
        }

    }

    protected void makeRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case REQUEST_WRITE_STORAGE:

                // Saves only when the first result is a grant; an empty result array, as from a
                // cancelled request, skips the save.
                if ((grantResults.length != 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                    if (bitmapimage != null) {
                        if (save(bitmapimage))
                            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(this, "Error while saving image. Please try again", Toast.LENGTH_SHORT).show();
                    }

                }
                break;

            default:
                break;
        }

    }

    public boolean save(Bitmap bmp) {

        Date date = new Date();

        // The name has one-second resolution, so two saves in the same second target one file, and
        // FileOutputStream overwrites it.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

        final String DateTime = format.format(date);

        try {

            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            // The bitmap is compressed at quality 80 into memory first, then written to the file
            // in one call.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);

            // The file goes in the root of external storage.
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + DateTime + ".jpg");

            f.createNewFile();

            FileOutputStream fo = new FileOutputStream(f);

            try {
                fo.write(stream.toByteArray());
            } finally {
                fo.close();
            }

            return true;

        } catch (Exception e) {
            // Any exception in the steps above lands here, and the false return leads to the error
            // toast.
            Log.e("############", "erororo  "+ e);
            e.printStackTrace();
        }


        return false;
    }



}
