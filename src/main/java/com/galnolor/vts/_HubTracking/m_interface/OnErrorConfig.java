/*
 * Callback reporting a failure to load a vehicle and route, with a message.
 */
package com.galnolor.vts._HubTracking.m_interface;

public interface OnErrorConfig {
    void errorOnGettingVehicleandRoute(String message);
}
