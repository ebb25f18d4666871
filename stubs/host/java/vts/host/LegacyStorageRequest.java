package vts.host;

import android.app.DownloadManager;
import android.os.Build;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/**
 * The download manager's request as Android keeps it by the app's target: for a target of 28 (Android 9) or lower, a
 * folder of any name at the top of the shared storage; above it, only the standard folders, as Robolectric already
 * does (it refuses the others on SDK 29+ whatever the target).
 */
@Implements(DownloadManager.Request.class)
public class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {

    @Implementation
    @Override
    protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) throws Exception {
        if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P)
            return super.setDestinationInExternalPublicDir(dirType, subPath);
        File dir = new File(Environment.getExternalStorageDirectory(), dirType);
        dir.mkdirs();
        setDestinationFromBase(dir, subPath);
        return ReflectionHelpers.getField(this, "realObject");
    }
}
