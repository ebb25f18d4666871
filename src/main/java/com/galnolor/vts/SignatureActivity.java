/*
 * Lets the user draw a signature on a SignaturePad, confirm it in a dialog, and upload it as a
 * JPEG through the uploadDoc call of GlobalApp's rest service. The upload sends the "id" and
 * "assgn" intent extras and the "ELEMENTID" value from the session, after getTypeFile writes the
 * bitmap to a file in the cache directory. A SUCCESS reply finishes the activity and any other
 * reply shows the server's message, while the back image asks before leaving without saving. The
 * two getResizedBitmap overloads scale a bitmap either to an exact size or to fit a longest side.
 */
package com.galnolor.vts;

import AldeRia.PojoUploadDoc;

import Utils.Constants;
import Utils.ProgressBar;
import Utils.SessionPraference;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galnolor.vts.jobPlan.SignaturePad;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class SignatureActivity extends AppCompatActivity
{
    private SignaturePad signaturePad;
    private AppCompatTextView saveSign, clearSign;
    private String id, assignmntID;
    private String elementID;
    private Activity activity;
    private ImageView backImage;
    private ProgressBar alert;
    private SessionPraference preference;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_header_line);
        activity=this;
        signaturePad=(SignaturePad)findViewById(R.id.mySignPad);
        saveSign=(AppCompatTextView)findViewById(R.id.saveSign);
        clearSign=(AppCompatTextView)findViewById(R.id.clearsign);
        backImage=(ImageView)findViewById(R.id.signBack);

        preference=new SessionPraference(this);
        alert= ProgressBar.getInsatnce(activity);

        if (getIntent() != null)
        {
            Intent intent = getIntent();
            // Missing extras leave these null, and they are passed to uploadDoc as they are.
            id = intent.getStringExtra("id");
            assignmntID = intent.getStringExtra("assgn");
            // Read once at start, so the value stored under "ELEMENTID" when this screen opens is
            // the one uploaded.
            elementID=preference.getStringData("ELEMENTID");
        }

        saveSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A null bitmap from the pad shows a toast instead of the save dialog.
                Bitmap bitmap=signaturePad.getSignatureBitmap();
                if (bitmap!=null)
                {
                    saveSigndialog(bitmap);
                }else
                {
                    Toast.makeText(SignatureActivity.this,"Please draw sign first.",Toast.LENGTH_SHORT).show();
                }

            }
        });

        clearSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                signaturePad.clear();
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                goBackDilaog();
            }
        });

        Toast.makeText(this,"Draw your sign here!",Toast.LENGTH_SHORT).show();
    }

    /**
     * EXIT finishes without uploading; DISMISS only closes the dialog and keeps the drawing.
     */
    private void goBackDilaog()
    {
        final AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Do you want exit?");
        builder.setMessage("Your signature will not be save.");
        builder.setPositiveButton("EXIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                finish();
            }
        });

        builder.setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    void saveSigndialog(final Bitmap bitmap) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignatureActivity.this);
        builder.setMessage("Save your name?");
        // SAVE starts the upload; EXIT closes the screen without uploading.
        builder.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                goForFile(bitmap);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.show();
    }

    void goForFile(Bitmap bitmap)
    {
        // The file is written on the calling thread before the request is made.
        TypedFile typ = getTypeFile(bitmap);
        GlobalApp.getRestService().uploadDoc(id, typ,elementID,assignmntID,new Callback<PojoUploadDoc>() {
            @Override
            public void success(PojoUploadDoc pojoUploadDoc, Response response)
            {
                alert.hideProgress();
                // Only Constants.SUCCESS closes the screen; on any other code the user stays here
                // and can save again.
                if (pojoUploadDoc.getCode() == Constants.SUCCESS)
                {
                    finish();
                }else
                {
                    // The ""+ turns the message into a String, so a null message shows as "null".
                    Toast.makeText(activity,""+pojoUploadDoc.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                alert.hideProgress();
                Toast.makeText(activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private TypedFile getTypeFile(Bitmap bitmap) {
        // Every save goes to the same "IDProof/sign_avatar.jpg" path in the cache and overwrites
        // the previous signature.
        File destination = new File(getCacheDir(), "IDProof");
        if (!destination.exists()) {
            destination.mkdir();
        }
        File file = new File(destination, "sign_avatar.jpg");

        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Quality 100 is the highest setting the JPEG encoder accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            // After a write error the method still returns the file, with whatever was written to
            // it.
            Log.e("***", "Failed to convert image to JPEG", e);
        } finally {
            // Closing in finally releases the stream whether or not the write succeeded.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e("****", "Failed to close output stream", e);
                }
            }
        }
        return new TypedFile("image/jpg", file);
    }

    /**
     * Scales each axis on its own, so the aspect ratio changes unless the targets match it; height
     * comes before width in the parameters. Example: 400x200 with newHeight 100 and newWidth 300
     * gives scaleWidth 0.75 and scaleHeight 0.5.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth)
    {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }
    /**
     * Keeps the aspect ratio and fits the longer side to maxLength, and the int cast truncates the
     * other side. Example: 700x300 with maxLength 400 gives ratio 2.333, width 400 and height 400
     * / 2.333 = 171. A square image takes the else branch, so both sides become maxLength.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int maxLength)
    {
        int width = bm.getWidth();
        int height = bm.getHeight();
        int newWidth, newHeight;
        float ratio = (float) width / height;
        // Landscape: limit the width; portrait: limit the height
        if (ratio > 1)
        {
            newHeight = (int) (maxLength / ratio);
            newWidth = maxLength;
        } else
        {
            newHeight = maxLength;
            newWidth = (int) (maxLength * ratio);
        }
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }
}
