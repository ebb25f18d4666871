/*
 * Callback delivering the list of PDWayPoint found for a route.
 */
package com.galnolor.vts._HubTracking.m_interface;

import com.galnolor.vts.Voila.Pojo.PDWayPoint;

import java.util.List;

public interface OnWayPointFind {
    void onRouteWayPointFind(List<PDWayPoint> wayPointList);
}
