/*
 * Callback that receives a geocoded Address together with its request code.
 */
package com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

public interface GetAddress {
    void onAddressLoaded(int what, Address address);
}
