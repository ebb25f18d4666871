package com.galnolor.vts.Voila.Pojo;

/**
 * Reply to RoutePlan/setRouteDestination. No caller reads any of its fields.
 */
public class PojoFinishRoute {
}
