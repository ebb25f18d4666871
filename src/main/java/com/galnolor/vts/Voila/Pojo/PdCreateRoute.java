package com.galnolor.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The route created by RoutePlan/createNewRoute.
 */
public class PdCreateRoute {

    @SerializedName("routeID")
    @Expose
    public String routeID;

    public String getRouteID() {
        return routeID;
    }
}
