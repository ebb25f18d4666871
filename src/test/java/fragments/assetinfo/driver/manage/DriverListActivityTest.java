package fragments.assetinfo.driver.manage;

import static com.galnolor.vts.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galnolor.vts.R;
import com.galnolor.vts.TestApp;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import Utils.Constants;

/** The account's drivers, and a driver added with a photo and a licence picture from the gallery, cropped. */
@RunWith(RobolectricTestRunner.class)
public class DriverListActivityTest {

    @Before
    public void setUp() {
        TestApp.loggedIn(Constants.MODEXSSECURE);
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    static String name(RecyclerView list, int n) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, n);
        return ((TextView) row.itemView.findViewById(R.id.txtName)).getText().toString();
    }

    /** The user picks a picture from the gallery; the cropper gives it back. */
    static void pickPicture(AddDriverProfileActivity screen, int button) throws Exception {
        File photo = new File(screen.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(screen, button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Choose from Library
        ShadowActivity s = shadowOf(screen);
        ShadowActivity.IntentForResult gallery = s.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        s.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = s.getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        s.receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void addsADriverWithPhotoAndLicence() throws Exception {
        ActivityController<DriverListActivity> drivers = Robolectric.buildActivity(DriverListActivity.class).setup();
        RecyclerView list = drivers.get().findViewById(R.id.recycle_viewJobList);
        TestApp.waitFor(() -> list.getAdapter() != null, 5000);
        int before = list.getAdapter().getItemCount();
        assertEquals("Suresh Kumar", name(list, 0));

        drivers.get().findViewById(R.id.btn_add_jobList).performClick();
        AddDriverProfileActivity add = Robolectric.buildActivity(AddDriverProfileActivity.class, TestApp.nextStarted(0)).setup().get();
        ((EditText) add.findViewById(R.id.nameDriver)).setText("Ravi Shankar");
        ((EditText) add.findViewById(R.id.phoneDriver)).setText("9811100299");
        ((EditText) add.findViewById(R.id.codeDriver)).setText("DRV-299");
        click(add, R.id.btn_saveDriver);
        assertEquals("Please add driver pic", TestApp.dialogMessage());
        pickPicture(add, R.id.uploadImgDriver);
        click(add, R.id.btn_saveDriver);
        assertEquals("Please add License image", TestApp.dialogMessage());
        pickPicture(add, R.id.addLicence);
        click(add, R.id.btn_saveDriver);
        TestApp.waitFor(add::isFinishing, 10000);
        assertTrue(add.isFinishing());

        drivers.pause().resume();
        TestApp.waitFor(() -> list.getAdapter().getItemCount() > before, 5000);
        assertEquals("Ravi Shankar", name(list, before));
    }
}
