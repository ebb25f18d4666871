/*
 * Drives the hub flow of picking a vehicle and then a route from the REST service, and fetches a
 * route's jobs and way points. getAvailableBus loads the vehicles; with exactly one it goes
 * straight to getAvailableRoute, and with several it shows a chooser dialog. getAvailableRoute
 * either hands a lone route to the FakeSelection listener or shows a second chooser whose click
 * reports both the row and the matching route. Both lookups report problems through the
 * OnErrorConfig stored by getAvailableBus, so that call has to come first on the same instance.
 * Results arrive later through Retrofit callbacks, not as return values.
 */
package com.galnolor.vts._HubTracking;

import MYView.TView;

import AldeRia.DGetAssets;
import AldeRia.HGetAssets;

import Utils.Constants;
import Utils.SessionPraference;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.R;
import com.galnolor.vts.Voila.Pojo.HJobInfo;
import com.galnolor.vts.Voila.Pojo.PDGetRoute;
import com.galnolor.vts.Voila.Pojo.PHGetRoute;
import com.galnolor.vts.Voila.Pojo.PHWayPoint;
import com.galnolor.vts._HubTracking.m_interface.FakeSelection;
import com.galnolor.vts._HubTracking.m_interface.OnErrorConfig;
import com.galnolor.vts._HubTracking.m_interface.OnWayPointFind;
import com.galnolor.vts._HubTracking.m_interface.RouteJobs;
import com.galnolor.vts.xssecure_mobile_tracker_pro.utils.P;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class IntiHubActivity
{
    /**
     * Codes passed to FakeSelection.onFakeSelect so the listener can tell a vehicle pick from a
     * route pick.
     */
    public static final int VEHICLE_CODE = 11;
    public static final int ROUTE_CODE = 12;
    public static final int ERROR_NO_CONNECTION = 20;
    public static final int ERROR_NO_VEHICLE = 21;
    public static final int ERROR_NO_ROUTE = 22;
    private static IntiHubActivity hub;
    private final Context context;
    private FakeSelection fakeSelection;
    /**
     * Set by getAvailableBus and also read by getAvailableRoute's callbacks; it stays null until
     * getAvailableBus has run on this instance.
     */
    private OnErrorConfig error;
    public SessionPraference session;

    /**
     * Returns the static hub when it is non-null; otherwise it builds a new instance around the
     * given context and listener. The context is later used for dialogs, toasts and startActivity.
     */
    public static IntiHubActivity getHub( Context context, FakeSelection fakeSelection )
    {
        if ( IntiHubActivity.hub == null )
        {
            return new IntiHubActivity( context, fakeSelection );
        }
        return hub;
    }

    private IntiHubActivity( Context context, FakeSelection fakeSelection )
    {
        this.context = context;
        this.fakeSelection = fakeSelection;
        session = SessionPraference.getIns( context );
    }

    public void navigateOnMap( LatLng latLng )
    {

        // Locale.US keeps a dot as the decimal mark, so 12.5, 77.25 becomes
        // "google.navigation:q=12.500000, 77.250000" even on devices whose locale uses a comma.
        Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( String.format( Locale.US, "google.navigation:q=%f, %f", latLng.latitude, latLng
                .longitude ) ) );
        context.startActivity( intent );

    }

    public void getAvailableBus( final OnErrorConfig error )
    {
        String[] keys = P.keyHub( session );
        this.error = error;

        // Indices 1 to 3 of the array from P.keyHub are sent as the first three request arguments.
        GlobalApp.getRestService().getVehicleList( keys[1], keys[2], keys[3], new Callback<HGetAssets>()
        {
            @Override
            public void success( HGetAssets hGetAssets, Response response )
            {
                if ( hGetAssets.getCode() == Constants.SUCCESS )
                {
                    List<DGetAssets> listdata = hGetAssets.getData();
                    List<FakeModel> list = new ArrayList<>();

                    // One vehicle skips the chooser and moves straight to its routes. An empty
                    // list goes to the error listener.
                    if ( listdata.size() == 1 )
                    {
                        getAvailableRoute( listdata.get( 0 ).getAssetID() );

                    }
                    else if ( listdata.isEmpty() )
                    {
                        error.errorOnGettingVehicleandRoute( hGetAssets.getMessage() );
                    }
                    else
                    {
                        for ( DGetAssets assets : listdata )
                        {
                            list.add( new FakeModel( assets.assetID, assets.assetName, assets.assetType ) );
                        }

                        // The vehicle chooser passes null for the routes, so a click only reports
                        // the FakeModel under VEHICLE_CODE.
                        showFakeListDialog( P.Lng( "CHOOSE_VEHICLE" ), list, VEHICLE_CODE, null );
                    }
                }
                else
                {
                    // A non-success code forwards the server's own message rather than a generic
                    // text.
                    error.errorOnGettingVehicleandRoute( hGetAssets.getMessage() );
                }

            }

            @Override
            public void failure( RetrofitError retrofitError )
            {
                // Transport failures map to one localized connection message whatever the cause.
                error.errorOnGettingVehicleandRoute( P.Lng( "TXT_INTERNET_CONNECTION_ERROR" ) );
            }
        } );

    }

    /**
     * Lists the routes for one vehicle, using indices 1 and 2 of P.keyHub plus the vehicle id. Its
     * error paths use the stored listener, so getAvailableBus must have set it first.
     */
    public void getAvailableRoute( String vehicleId )
    {
        String[] keys = P.keyHub( session );

        GlobalApp.getRestService().getAssetRoutes( keys[1], keys[2], vehicleId, new Callback<PHGetRoute>()
        {
            @Override
            public void success( PHGetRoute hubGetRoute, Response response )
            {
                if ( hubGetRoute.code == Constants.SUCCESS )
                {
                    List<PDGetRoute> dsLoc = hubGetRoute.data;
                    List<FakeModel> list = new ArrayList<>();
                    if ( dsLoc.size() == 1 )
                    {
                        // A lone route skips the dialog and onFakeSelect entirely; only
                        // onRouteSelected fires.
                        fakeSelection.onRouteSelected( dsLoc.get( 0 ) );
                    }
                    else if ( dsLoc.isEmpty() )
                    {
                        error.errorOnGettingVehicleandRoute( hubGetRoute.message );
                    }
                    else
                    {
                        for ( PDGetRoute locations : dsLoc )
                        {
                            // The third column joins the times with a dash, so a start of "08:00"
                            // and an end of "10:00" show as "08:00-10:00".
                            list.add( new FakeModel( locations.routeID, locations.routeName, locations.startTime + "-" + locations.endTime ) );
                        }

                        // dsLoc is passed in the same order as the rows, so a clicked position
                        // also indexes the matching PDGetRoute.
                        showFakeListDialog( P.Lng( "CHOOSE_ROUTE" ), list, ROUTE_CODE, dsLoc );
                    }

                }
                else
                {
                    error.errorOnGettingVehicleandRoute( hubGetRoute.message );
                }

            }

            @Override
            public void failure( RetrofitError error )
            {
                // The qualified name is needed because the callback's parameter, also called
                // error, hides the listener field.
                IntiHubActivity.this.error.errorOnGettingVehicleandRoute( P.Lng( "TXT_INTERNET_CONNECTION_ERROR" ) );
            }
        } );

    }

    /**
     * Shows a titled list in a dialog and reports the clicked row. When ldRoute is given, the same
     * position is used to pick the route, so both lists must be the same length and order.
     */
    private void showFakeListDialog( String title, final List<FakeModel> list, final int code, final List<PDGetRoute> ldRoute )
    {

        final AlertDialog.Builder builder = new AlertDialog.Builder( context );
        LayoutInflater inflater = LayoutInflater.from( context );
        View itemView = inflater.inflate( R.layout.dialog_list_items, null, false );
        builder.setView( itemView );
        // The dialog can't be cancelled, so a row click is the only way it closes.
        builder.setCancelable( false );
        final ListView listView = itemView.findViewById( R.id.fakeList );
        TView tvTitle = itemView.findViewById( R.id.fakeDialogTitle );
        tvTitle.setText( title );
        listView.setAdapter( new FakeAdapter( context, list ) );
        // The dialog is built before the click listener is set, because the listener has to
        // dismiss it.
        final AlertDialog dialog = builder.create();
        listView.setOnItemClickListener( new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick( AdapterView<?> parent, View view, int position, long id )
            {

                // The row is always reported first; the route callback, when there is one, comes
                // after it.
                fakeSelection.onFakeSelect( code, list.get( position ) );

                if ( P.isOk( ldRoute ) )
                {
                    P.rint( ldRoute.get( position ).routeID );
                    fakeSelection.onRouteSelected( ldRoute.get( position ) );
                }

                dialog.dismiss();
            }
        } );

        dialog.show();

    }

    /**
     * Fetches the jobs for a route from the test service. Only a non-null body with a success code
     * reaches the callback; other codes and failures only show a toast, and a null body does
     * nothing.
     */
    public void getRouteJobs( String routeID, final RouteJobs callback )
    {

        GlobalApp.getTestService().getRouteJobs( routeID, "" ,new Callback<HJobInfo>()
        {
            @Override
            public void success( HJobInfo hJobInfo, Response response )
            {

                if ( P.isOk( hJobInfo ) )
                {
                    if(hJobInfo.getCode()== Constants.SUCCESS)
                    {
                        callback.onRouteJobsAvailable( hJobInfo.datamy );
                    }
                    else
                    {
                        Toast.makeText( context, hJobInfo.getMessage(), Toast.LENGTH_SHORT ).show();
                    }

                }
            }

            @Override
            public void failure( RetrofitError error )
            {
                Toast.makeText( context, "Error to get jobs", Toast.LENGTH_SHORT ).show();
            }
        } );
    }

    /**
     * Fetches a route's way points with keys from P.key rather than P.keyHub. find is called only
     * when both the body and the response are non-null and the code is a success; every other
     * outcome ends silently.
     */
    public void getRoutePoints( String routeId, final OnWayPointFind find )
    {
        String[] key = P.key( session );

        GlobalApp.getTestService().getRouteWayPoints( key[1], key[2], routeId, new Callback<PHWayPoint>()
        {
            @Override
            public void success( PHWayPoint phWayPoint, Response response )
            {

                if ( phWayPoint != null && response != null )
                {
                    if ( phWayPoint.getCode() == Constants.SUCCESS )
                    {
                        find.onRouteWayPointFind( phWayPoint.data );
                    }
                }

            }

            @Override
            public void failure( RetrofitError error )
            {

            }
        } );
    }



}
