package com.galnolor.vts.Voila.route;

import java.util.List;

/**
 * Results of a Routing request, all delivered on the main thread.
 */
public interface RoutingListener {

    void onRoutingFailure(RouteException e);

    void onRoutingStart();

    void onRoutingSuccess(List<Route> route, int shortestRouteIndex);

    void onRoutingCancelled();
}
