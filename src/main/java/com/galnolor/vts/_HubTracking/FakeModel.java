/*
 * One row of the pick list that IntiHubActivity shows (an asset or a route): the id of the picked
 * item, a title and a subtitle.
 */
package com.galnolor.vts._HubTracking;

public class FakeModel {

    public String id;
    public String title;
    public String subTitle;

    public FakeModel(String id, String title, String subTitle) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
    }
}
