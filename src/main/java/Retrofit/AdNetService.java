/*
 * Declares Retrofit form-POST calls for fetching ads and logging ad clicks. Each method sends its
 * arguments as URL-encoded fields and returns nothing, handing the parsed reply to the supplied
 * Callback.
 */
package Retrofit;

import com.galnolor.vts.Adsplash.AdHeader;
import com.galnolor.vts.Adsplash.AdListHeader;
import com.galnolor.vts.Adsplash.PhadClicked;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface AdNetService {

    @FormUrlEncoded
    @POST("/User")
    void getAd(@Field("apiKey") String apiKey, @Field("adType") String adType,@Field("zoneID") String ZoneID,@Field("screenType") String ScreenType, Callback<AdHeader> cb);



    @FormUrlEncoded
    @POST("/User/adClicked")
    void contactClicked(@Field("apiKey") String apiKey, @Field("logKey") String logKey, Callback<PhadClicked> cb);

    /**
     * Posts to the same path as getAd but adds coordinates and an isBulk flag, and expects a
     * list-shaped reply.
     */
    @FormUrlEncoded
    @POST("/User")
    void getSliderAd(@Field("apiKey") String apiKey, @Field("adType") String adType, @Field("latitude") String latitude, @Field("longitude") String longitude,
                      @Field("zoneID") String ZoneID,@Field("screenType") String ScreenType, @Field("isBulk") String isBulk, Callback<AdListHeader> cb);

}
