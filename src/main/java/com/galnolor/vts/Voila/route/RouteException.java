package com.galnolor.vts.Voila.route;

/**
 * Why a directions request gave no route: the connection failed, or the service answered with a
 * status other than OK (its status and error message are the message).
 */
public class RouteException extends Exception {

    public RouteException(String message) {
        super(message);
    }
}
