/*
 * Stand-in for com.google.android.gms.common.api.Api of Google Play services: names a service that
 * a GoogleApiClient is built with (here only LocationServices.API).
 */
package com.google.android.gms.common.api;

public final class Api {
    public Api() {
    }
}
