/*
 * Callback for choosing a FakeModel by position or a PDGetRoute.
 */
package com.galnolor.vts._HubTracking.m_interface;

import com.galnolor.vts.Voila.Pojo.PDGetRoute;
import com.galnolor.vts._HubTracking.FakeModel;

public interface FakeSelection {
    void onFakeSelect(int position, FakeModel fakeModel);
    void onRouteSelected(PDGetRoute route);
}
