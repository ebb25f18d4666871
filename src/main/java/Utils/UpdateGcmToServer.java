package Utils;

import AldeRia.GCMRegisterResponse;

import android.content.Context;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends the push token of this device to the server for the given user as soon as it is built
 * (gcmRegister). The answer is only logged; nothing on screen depends on it.
 */
public class UpdateGcmToServer {

    public UpdateGcmToServer(Context context, String gcmID, String username, String password, String platformType) {
        GlobalApp.getRestService().gcmRegister(username, password, gcmID, platformType, new Callback<GCMRegisterResponse>() {
            @Override
            public void success(GCMRegisterResponse gcmRegisterResponse, Response response) {
                P.rint("gcmRegister done");
            }

            @Override
            public void failure(RetrofitError error) {
                P.rint("gcmRegister failed " + error.getMessage());
            }
        });
    }
}
