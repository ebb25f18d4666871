/*
 * Collects a new driver's details, a cropped profile photo and a cropped licence photo, then
 * submits them together to the REST service. Clicks open date pickers or an image-source dialog.
 * The camera or gallery result is sent to a 3:2 cropper, and the cropped image is stored as one of
 * two bitmaps. The licenseImage flag, set before the dialog opens, decides which bitmap the crop
 * fills. Saving needs both bitmaps; each is written to a cache JPEG and uploaded with the text
 * fields, and the screen closes when the server answers with code 1001.
 */
package fragments.assetinfo.driver.manage;

import AldeRia.PojoAddDriver;

import Utils.Constants;
import Utils.DateFormate;
import Utils.MyDatePicker;
import Utils.OnMyDateSelected;
import Utils.ProgressBar;
import Utils.SessionPraference;
import Utils.Utility;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

/**
 * Receives picked dates through OnMyDateSelected, with an int id telling which field the date
 * belongs to.
 */
public class AddDriverProfileActivity extends AppCompatActivity implements OnMyDateSelected {

    @BindView(R.id.btn_saveDriver)
    TextView btnSaveDriver;
    @BindView(R.id.uploadImgDriver)
    AppCompatImageView uploadImgDriver;
    @BindView(R.id.srcoll_addcar)
    NestedScrollView srcollAddcar;
    @BindView(R.id.nameDriver)
    EditText nameDriver;
    @BindView(R.id.phoneDriver)
    EditText phoneDriver;
    @BindView(R.id.codeDriver)
    EditText codeDriver;
    @BindView(R.id.dobDriver)
    TextView dobDriver;
    @BindView(R.id.joiningDriver)
    TextView joiningDriver;
    @BindView(R.id.salaryIssueDate)
    TextView salaryIssueDate;
    @BindView(R.id.heading_salary)
    TextView headingSalary;
    @BindView(R.id.heading_issue)
    TextView headingIssue;
    @BindView(R.id.salaryDriver)
    EditText salaryDriver;
    @BindView(R.id.licenseDate)
    TextView licenseDate;
    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.addLicence)
    TextView addLicence;
    private SessionPraference session;
    private Activity activity;
    @BindView(R.id.imgBackDriber)
    ImageView imgBackDriber;
    @BindView(R.id.text_profile_EditMyProfile)
    TextView text_profile_EditMyProfile;
    @BindView(R.id.heading_driverName)
    TextView headingDriverName;
    @BindView(R.id.heading_phone)
    TextView headingPhone;
    @BindView(R.id.heading_code)
    TextView headingCode;
    @BindView(R.id.heading_dob)
    TextView headingDob;
    @BindView(R.id.heading_joining)
    TextView headingJoining;
    @BindView(R.id.heading_license)
    TextView headingLicense;
    @BindView(R.id.imageDriver)
    CircleImageView imageDriver;
    private final static int DATE_PICKER_ID = 1111;
    private ProgressBar alert;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    /**
     * Request codes for startActivityForResult. Both image buttons pass CAMERA_REQUEST as the
     * camera code; gallery picks always come back as SELECT_FILE.
     */
    private static final int CAMERA_REQUEST = 1;
    private static final int SELECT_FILE = 111;
    private String userChoosenTask;
    /**
     * True while a licence photo is being chosen. onClick sets it before the dialog opens, and the
     * crop result reads it to pick the target bitmap. It is reset to false only after a licence
     * image has been stored.
     */
    private boolean licenseImage = false;
    /**
     * Ids passed to MyDatePicker and returned in onDateSelected, mapping each picked date back to
     * its TextView.
     */
    private static final int DOB = 100;
    private static final int DOJ = 101;
    private static final int DOS = 102;
    private static final int DO_LICENCE = 103;

    /**
     * ButterKnife.bind must run before setlang, because setlang writes to the bound views and they
     * are null until binding.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverprofile);
        ButterKnife.bind(this);
        activity = this;
        alert = ProgressBar.getInsatnce(activity);
        session = new SessionPraference(activity);
        setlang();
    }

    /**
     * Fills every heading, hint and button with text from P.Lng by key. Headings and hints share
     * the same key, so each label matches its field's placeholder.
     */
    private void setlang() {
        text_profile_EditMyProfile.setText(P.Lng("DRIVER_PROFILE"));
        headingDriverName.setText(P.Lng("DRIVER_NAME"));
        headingPhone.setText(P.Lng("PHONE_NUMBER"));
        headingCode.setText(P.Lng("DRIVER_CODE"));
        headingDob.setText(P.Lng("DOB"));
        headingJoining.setText(P.Lng("JOINING"));
        headingSalary.setText(P.Lng("SALARY"));
        headingIssue.setText(P.Lng("ISSUE"));
        headingLicense.setText(P.Lng("RENEWAL"));
        nameDriver.setHint(P.Lng("DRIVER_NAME"));
        phoneDriver.setHint(P.Lng("PHONE_NUMBER"));
        codeDriver.setHint(P.Lng("DRIVER_CODE"));
        dobDriver.setHint(P.Lng("DOB"));
        joiningDriver.setHint(P.Lng("JOINING"));
        salaryDriver.setHint(P.Lng("SALARY"));
        salaryIssueDate.setHint(P.Lng("ISSUE"));
        licenseDate.setHint(P.Lng("RENEWAL"));
        addLicence.setText(P.Lng("ADD_DRIVER_LICENSE"));
        btnSaveDriver.setText(P.Lng("TXT_SAVE"));
    }

    /**
     * Reached only from the save button, after both bitmaps were checked to be non-null. The
     * progress dialog is hidden in both callbacks, so it stays up until the request completes
     * either way.
     */
    public void addDriver() {
        alert.showProgress();

        // Each bitmap is re-encoded to a file in the cache directory. A null bitmap would yield a
        // null TypedFile, which the save-button checks rule out here.
        TypedFile uploaded_Pic_license = getTypeFile(bitMapLicense, "License");
        TypedFile uploaded_Pic = getTypeFile(bitmap, "profile");
        // The account id comes from the session under "accountID". All other values are the raw
        // texts of the fields, including dates already formatted by onDateSelected, so empty
        // fields are sent as empty strings.
        GlobalApp.getRestService().addDriver(session.getStringData("accountID"), codeDriver.getText().toString(), dobDriver.getText().toString(),
                joiningDriver.getText().toString(), licenseDate.getText().toString(), salaryIssueDate.getText().toString(), phoneDriver.getText().toString(),
                nameDriver.getText().toString(), salaryDriver.getText().toString(), uploaded_Pic, uploaded_Pic_license, new retrofit.Callback<PojoAddDriver>() {
                    @Override
                    public void success(PojoAddDriver driver, Response response) {
                        alert.hideProgress();
                        // 1001 is the only code treated as success, and it closes the screen. Any
                        // other code keeps the form open and shows the server's message.
                        if (driver.getCode() == Constants.SUCCESS) {
                            finish();
                        } else {
                            P.showError((AppCompatActivity) activity, driver.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        alert.hideProgress();
                        P.showError((AppCompatActivity) activity, P.Lng("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * reqCode is forwarded only to the camera path; the gallery always uses SELECT_FILE. Options
     * are matched by their display strings, so renaming an item also means changing the
     * comparisons below.
     */
    private void selectImage(final int reqCode) {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDriverProfileActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // If the permission check fails, nothing is started here. The chosen task is still
                // recorded so onRequestPermissionsResult can resume it after a grant.
                boolean result = Utility.checkPermission(activity);
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result) {
                        cameraIntent(reqCode);
                    }
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result) {
                        galleryIntent();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    //Open Device Camera
    private void cameraIntent(int reqCode) {
        // From KitKat on, a missing camera permission triggers a request and returns without
        // opening the camera, so the user must tap again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 700);
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Asks the camera app to write the full image to photo.jpg. onActivityResult falls
            // back to reading photo.jpg from the external storage root when the result intent
            // carries no Uri.
            Uri uri = Uri.parse("file:///sdcard/photo.jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, reqCode);
        } else {
            // No EXTRA_OUTPUT is given here, so any image comes back only through the result
            // intent.
            Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, reqCode);
        }
    }

    //Open Device Gallery
    private void galleryIntent() {
        // ACTION_PICK with an image MIME type lets the user pick an existing picture. The result
        // arrives in onActivityResult under SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_FILE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only request code 123 is handled. On a grant it reruns the choice stored in
        // userChoosenTask, and the camera path always uses CAMERA_REQUEST.
        if (requestCode == Utility.MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (userChoosenTask.equals("Take Photo"))
                    cameraIntent(CAMERA_REQUEST);
                else if (userChoosenTask.equals("Choose from Library"))
                    galleryIntent();
            }
        }
    }

    /**
     * The cropped, resized profile and licence images. Both must be non-null before saving, and a
     * new crop overwrites the earlier one.
     */
    private Bitmap bitmap, bitMapLicense;

    /**
     * Runs as a two-stage pipeline: camera or gallery results are passed to the cropper, and the
     * cropper's own result is decoded into a bitmap. Nothing at all happens when resultCode is not
     * RESULT_OK, such as when the user cancels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                // Every source is cropped at a 3:2 ratio with guidelines shown. The cropper
                // returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE, which is handled below.
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setAspectRatio(3, 2).start(this);
            } else if (requestCode == CAMERA_REQUEST) {
                // Some camera apps return the image Uri in the intent; otherwise the file
                // requested through EXTRA_OUTPUT is used.
                if (data != null && data.getData() != null) {
                    Uri imageUri = data.getData();
                    CropImage.activity(imageUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setAspectRatio(3, 2).start(this);
                } else {
                    // Any exception while starting the cropper is swallowed, so a failed capture
                    // leaves both bitmaps as they were.
                    Uri imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), "photo.jpg"));
                    try {
                        CropImage.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(3, 2).start(this);
                    }catch (Exception ex){
                    }
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // getActivityResult reads the crop outcome from the returned intent; the cropped
                // image's Uri is then loaded through the content resolver.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    try {
                        // Both branches run the same steps and differ only in the target bitmap
                        // and view. Each one loads the crop, writes a quality-60 copy, scales the
                        // longer side to 700 px, displays it and writes a quality-30 copy under
                        // XSSECURE.
                        if (licenseImage) {
                            bitMapLicense = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            onCaptureImageResult(bitMapLicense);

                            // Resizing comes before display and upload, so the image later sent by
                            // getTypeFile is at most 700 px on its longer side.
                            bitMapLicense = getResizedBitmap(bitMapLicense, 700);
                            imgBackground.setImageBitmap(bitMapLicense);
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/XSSECURE";
                            File myDir = new File(path);

                            // Make sure the path directory exists.
                            if (!myDir.exists()) {
                                // Make it, if it doesn't exist
                                boolean success = myDir.mkdirs();
                            }
                            // A millisecond timestamp names each file, so repeated crops add new
                            // files instead of replacing earlier ones.
                            File file = new File(myDir, System.currentTimeMillis() + ".png");
                            FileOutputStream out = new FileOutputStream(file);
                            bitMapLicense.compress(Bitmap.CompressFormat.JPEG, 30, out);

                            // Write out the updated file.
                            out.flush();
                            out.close();
                            licenseImage = false;
                        } else {
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                            onCaptureImageResult(bitmap);

                            bitmap = getResizedBitmap(bitmap, 700);
                            imageDriver.setImageBitmap(bitmap);
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/XSSECURE";
                            File myDir = new File(path);

                            // Make sure the path directory exists.
                            if (!myDir.exists()) {
                                // Make it, if it doesn't exist
                                boolean success = myDir.mkdirs();
                            }
                            File file = new File(myDir, System.currentTimeMillis() + ".png");
                            FileOutputStream out = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out);

                            // Write out the updated file.
                            out.flush();
                            out.close();
                        }
                    } catch (Exception e) {
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Encodes the bitmap at JPEG quality 100 into cacheDir/IDProof/<FileName>.jpg and wraps that
     * file for a multipart upload. The same name is reused on each call, so the previous file is
     * overwritten. An IOException is only logged, and the TypedFile is still returned.
     */
    private TypedFile getTypeFile(Bitmap bitmap, String FileName) {
        if (bitmap == null) {
            return null;
        } else {
            File path = new File(this.getCacheDir(), "IDProof");
            if (!path.exists()) {
                path.mkdir();
            }
            File file = new File(path, FileName + ".jpg");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            } catch (IOException e) {
                Log.e("***", "Failed to convert image to JPEG", e);
            } finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    } catch (IOException e) {
                        Log.e("****", "Failed to close output stream", e);
                    }
                }
            }
            // The TypedFile only points to the file on disk, so the file must stay in place until
            // Retrofit has sent the request.
            TypedFile typedFile = new TypedFile("image/jpg", file);
            return typedFile;
        }
    }

    /**
     * Keeps the aspect ratio and sets the longer side to exactly maxSize, so smaller images are
     * enlarged too. For example, 1400x1000 has ratio 1.4, which gives 700x500; 1000x2000 has ratio
     * 0.5, which gives 350x700.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        // scale the large one to an acceptable width and height
        int width = image.getWidth();
        int height = image.getHeight();

        // A square image has ratio 1 and takes the portrait branch, so it becomes maxSize x
        // maxSize. Truncation to int drops fractions, so 300x200 becomes 700x466.
        float bitmapRatio = (float) width / (float) height;

        // Check if the bitmap is landscape or portrait orientation
        if (bitmapRatio > 1) {
            // Landscape
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            // Portrait
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }

        // Create a new bitmap with the calculated width and height
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Writes a JPEG copy at quality 60 to the root of external storage, under a millisecond
     * timestamp name. IO errors are only printed, so a failed write does not stop the crop
     * handling that called it.
     */
    private void onCaptureImageResult(Bitmap data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        data.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all bound clicks and dispatches on the view id. The two image buttons
     * differ only in the licenseImage value they set before opening the same dialog.
     */
    @OnClick({R.id.imgBackDriber, R.id.btn_saveDriver, R.id.uploadImgDriver, R.id.dobDriver, R.id.joiningDriver, R.id.salaryIssueDate, R.id.licenseDate, R.id.addLicence})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addLicence:
                // The flag must be set before selectImage, because it is read later when the crop
                // result comes back.
                licenseImage = true;
                selectImage(CAMERA_REQUEST);
                break;
            case R.id.joiningDriver:
                MyDatePicker.datePicker(activity, "Date of joining", DOJ, false, this);
                break;
            case R.id.salaryIssueDate:
                MyDatePicker.datePicker(activity, "Date of salary issue", DOS, false, this);
                break;
            case R.id.licenseDate:
                MyDatePicker.datePicker(activity, "Date of licence", DO_LICENCE, true, this);
                break;
            case R.id.dobDriver:
                MyDatePicker.datePicker(activity, "DOB", DOB, false, this);
                break;
            case R.id.btn_saveDriver:
                // The profile photo is checked first, so with neither image chosen only the
                // driver-pic message is shown.
                if (bitmap == null) {
                    P.showError((AppCompatActivity) activity, "Please add driver pic");
                } else if (bitMapLicense == null) {
                    P.showError((AppCompatActivity) activity, "Please add License image");
                } else {
                    addDriver();
                }
                break;
            case R.id.uploadImgDriver:
                licenseImage = false;
                selectImage(CAMERA_REQUEST);
                break;
            case R.id.imgBackDriber:
                finish();
                break;
        }
    }

    /**
     * Formats the picked date with DateFormate.format_Date and writes it to the field chosen by
     * id. An unknown id is ignored.
     */
    @Override
    public void onDateSelected(String date, int id) {
        switch (id) {
            case DOB:
                dobDriver.setText(DateFormate.format_Date(date));
                break;
            case DOJ:
                joiningDriver.setText(DateFormate.format_Date(date));
                break;
            case DOS:
                salaryIssueDate.setText(DateFormate.format_Date(date));
                break;
            case DO_LICENCE:
                licenseDate.setText(DateFormate.format_Date(date));
                break;
        }

    }
}
