/*
 * Callback delivering the list of DMyJobInfo for a route.
 */
package com.galnolor.vts._HubTracking.m_interface;

import com.galnolor.vts.Voila.Pojo.DMyJobInfo;

import java.util.List;

public interface RouteJobs {
    void onRouteJobsAvailable(List<DMyJobInfo> myJobInfoList);
}
