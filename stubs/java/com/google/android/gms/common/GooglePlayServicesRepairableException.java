/*
 * Stand-in for com.google.android.gms.common.GooglePlayServicesRepairableException of Google Play
 * services: declared by PlaceAutocomplete.IntentBuilder.build, never thrown by the stand-in.
 */
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public int getConnectionStatusCode() {
        return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
    }
}
