package com.galnolor.vts.Voila.Pojo;

/**
 * Local waypoint model built through the constructor, not from JSON. Coordinates are doubles, and
 * distance and waypoint are ints.
 */
public class PojoWayPoints {

    private String cityName;
    private String country;
    private double Lat;
    private double Lng;
    private int distance;
    private int waypoint;


    public PojoWayPoints(String cityName, String country, double lat, double lng, int distance, int waypoint) {
        this.cityName = cityName;
        this.country = country;
        Lat = lat;
        Lng = lng;
        this.distance = distance;
        this.waypoint = waypoint;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public double getLat() {
        return Lat;
    }

    /**
     * This setter takes an int, so any fractional part of the longitude is lost when it is stored.
     * For example, passing 77 stores 77.0, and a value like 77.59 should be passed to the double
     * overload below.
     */
    public void setLng(int lng) {
        Lng = lng;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public double getLng() {
        return Lng;
    }

    /**
     * Like setLng, this takes an int, so the latitude is stored as a whole degree only.
     */
    public void setLat(int lat) {
        Lat = lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public int getWaypoint() {
        return waypoint;
    }

    public void setWaypoint(int waypoint) {
        this.waypoint = waypoint;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
