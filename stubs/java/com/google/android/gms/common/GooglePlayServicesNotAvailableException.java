/*
 * Stand-in for com.google.android.gms.common.GooglePlayServicesNotAvailableException of Google Play
 * services: declared by PlaceAutocomplete.IntentBuilder.build, never thrown by the stand-in.
 */
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode = ConnectionResult.SERVICE_MISSING;
}
