/*
 * Stand-in for com.google.android.gms.common.ConnectionResult of Google Play services: the outcome
 * of connecting to the services. The stand-in client never fails, so none is ever made; SUCCESS is
 * the code that MapsInitializer reports.
 */
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    private ConnectionResult() {
    }
}
