/*
 * Callback invoked when GPS state changes; it takes no arguments.
 */
package com.galnolor.vts._HubTracking.m_interface;

public interface GpsOnOff {
    void onGpsChange();
}
