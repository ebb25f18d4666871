package com.galnolor.vts.xssecure_mobile_tracker_pro.utils;

import AldeRia.AddAssetHeader;

import Utils.MapQuery;
import Utils.SessionPraference;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputFilter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galnolor.vts.GlobalApp;
import com.galnolor.vts.Reminders.AddReminder.ServiceViewReminders;
import com.galnolor.vts.SplashActivity;
import com.galnolor.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;
import com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices.ServiceCheckAlarm;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import fragments.HomeVehicle.VehicleDatabase;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

/**
 * The app's common helpers: opening screens, texts in the chosen language, message dialogs,
 * logout, ids for the REST calls, dates as the server writes them ("yyyy-MM-dd HH:mm:ss"),
 * reverse geocoding into a view or a callback, device state (GPS, battery, network, services)
 * and the small view animations of the screens.
 */
public class P {

    private static final String TAG = "P";
    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final int ANIMATION_TIME = 400;

    /* ------------------------------------------------------------------ screens */

    /**
     * Starts cls; with finishCurrent the calling screen is closed.
     */
    public static void open(Context context, Class<?> cls, boolean finishCurrent) {
        context.startActivity(new Intent(context, cls));
        if (finishCurrent && context instanceof Activity)
            ((Activity) context).finish();
    }

    /**
     * Starts cls with the bundle under the extra "data", where the screens read it back.
     */
    public static void open(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    /**
     * Sends the user to the phone's home screen; the app stays as it is behind it.
     */
    public static void exitHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /* ------------------------------------------------------------------ texts */

    /**
     * The text stored for key by the language download; a key with no stored text is shown as it
     * is, so callers may also pass plain sentences.
     */
    public static String Lng(String key) {
        String text = GlobalApp.session.getStringData(key);
        if (text == null || text.equals("NA"))
            return key;
        return text;
    }

    public static String ttf(String key) {
        return Lng(key);
    }

    public static boolean isOk(String s) {
        return s != null && !s.trim().isEmpty() && !s.equalsIgnoreCase("NA");
    }

    public static boolean isOk(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isOk(Object o) {
        return o != null;
    }

    public static void rint(Object o) {
        Log.d(TAG, String.valueOf(o));
    }

    public static void rint(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void demo(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Two digits at least: 5 gives "05", 12 gives "12".
     */
    public static String correctNumber(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public static double twoPlaceNumber(double number) {
        return Math.round(number * 100.0) / 100.0;
    }

    public static double twoPlaceNumber(String number) {
        return twoPlaceNumber(Double.parseDouble(number));
    }

    public static String oneNumberTxt(String number) {
        return String.format(Locale.US, "%.1f", Double.parseDouble(number));
    }

    public static LatLng convert(String latitude, String longitude) {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    public static LatLng convert(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    public static void setEditTextMaxLength(EditText editText, int length) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Cuts list into count consecutive parts of near equal size; the first list.size() % count
     * parts hold one element more.
     */
    public static <T> List<List<T>> chopIntoParts(List<T> list, int count) {
        List<List<T>> parts = new ArrayList<>();
        int size = list.size() / count, leftOvers = list.size() % count;
        for (int i = 0, take; i < list.size(); i += take) {
            take = leftOvers-- > 0 ? size + 1 : size;
            parts.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + take))));
        }
        return parts;
    }

    /* ------------------------------------------------------------------ dialogs */

    /**
     * Message dialog; the message goes through Lng, so a language key shows its text.
     */
    public static void showDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(Lng("TXT_MESAGE"));
        builder.setMessage(Html.fromHtml(Lng(message)));
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * For the screens shown before any language has been downloaded: the message and the button
     * are shown as given.
     */
    public static void showDialogWithoutLanguage(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * A message that can only be answered with OK, which closes the screen.
     */
    public static void finishDialog(final Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(Lng(message));
        builder.setCancelable(false);
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (context instanceof Activity)
                    ((Activity) context).finish();
            }
        });
        builder.show();
    }

    public static void showError(AppCompatActivity activity, String message) {
        showDialog(activity, message);
    }

    /**
     * Tells that a feature needs another app mode.
     */
    public static void showModeDialog(Context context, String message) {
        showDialog(context, message);
    }

    /**
     * Asks whether to leave the screen; Exit closes it, Cancel keeps it.
     */
    public static void showExitDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(Lng("DO_YOU_WANT_TO_EXIT"));
        builder.setPositiveButton(Lng("TXT_EXIT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (context instanceof Activity)
                    ((Activity) context).finish();
            }
        });
        builder.setNegativeButton(Lng("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * A message with a button that opens the location settings.
     */
    public static void showGPSDialog(final Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(Lng(message));
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.show();
    }

    /**
     * Shown while GPS is off: OK opens the location settings. The caller keeps the dialog to close
     * it when GPS comes on.
     */
    public static android.support.v7.app.AlertDialog gpsSettingDialog(final Context context) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        builder.setMessage(Lng("ON_GPS_FROM_SETTINGS"));
        builder.setCancelable(false);
        builder.setPositiveButton(Lng("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        return builder.show();
    }

    /**
     * A shown, non-cancellable progress dialog; the caller dismisses it.
     */
    public static ProgressDialog getDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(Lng("TXT_LOADING"));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Points at target with a one-step guide that closes on a tap outside.
     */
    public static void showCase(Context context, String text, View target) {
        new GuideView.Builder(context)
                .setContentText(text)
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(target)
                .build()
                .show();
    }

    /**
     * A menu under anchor to switch the map between normal, satellite, terrain and hybrid.
     */
    public static void showMapTypeWindow(Context context, final GoogleMap map, View anchor) {
        PopupMenu popup = new PopupMenu(context, anchor);
        Menu menu = popup.getMenu();
        menu.add(Menu.NONE, GoogleMap.MAP_TYPE_NORMAL, 0, Lng("Normal"));
        menu.add(Menu.NONE, GoogleMap.MAP_TYPE_SATELLITE, 1, Lng("Satellite"));
        menu.add(Menu.NONE, GoogleMap.MAP_TYPE_TERRAIN, 2, Lng("Terrain"));
        menu.add(Menu.NONE, GoogleMap.MAP_TYPE_HYBRID, 3, Lng("Hybrid"));
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                map.setMapType(item.getItemId());
                return true;
            }
        });
        popup.show();
    }

    /**
     * Shares the asset's message, address and a map link to its position.
     */
    public static void shareLink(Context context, String assetName, String message, String address, String latitude, String longitude) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, assetName);
        String text = assetName + " " + message + "\n" + address + "\n"
                + "http://maps.google.com/maps?q=" + latitude + "," + longitude;
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "choose one"));
    }

    /**
     * Starts driving directions to position in Google Maps.
     */
    public static void navigateOnMap(Activity activity, LatLng position) {
        MapQuery.openMap(activity, Uri.parse("google.navigation:q=" + position.latitude + "," + position.longitude));
    }

    /* ------------------------------------------------------------------ session */

    /**
     * Ends the session on the server (logoutUser), then here whatever the answer: clears the
     * user's data and starts the app again from the splash screen.
     */
    public static void logout(final Context context) {
        SessionPraference session = SessionPraference.getIns(context);
        GlobalApp.getRestService().logout(session.getStringData("UserID"), session.getStringData("Password"), new Callback<AddAssetHeader>() {
            @Override
            public void success(AddAssetHeader addAssetHeader, Response response) {
                openStart(context);
            }

            @Override
            public void failure(RetrofitError error) {
                openStart(context);
            }
        });
    }

    private static void openStart(Context context) {
        clearData(context);
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Forgets the logged-in user (flags, credentials, mode) and the stored vehicles; host,
     * language and settings stay.
     */
    public static void clearData(Context context) {
        SessionPraference session = SessionPraference.getIns(context);
        session.storeBoolenData("IsLoggedIn", false);
        session.storeBoolenData("isloggedin", false);
        session.storeBoolenData("isphoneN_um", false);
        session.storeBoolenData("ISOTP", false);
        session.storeBoolenData("IsSkip", false);
        session.storeStringData("SR_VOUCHER_TYPE", null);
        session.storeStringData("UserID", null);
        session.storeStringData("Password", null);
        session.storeStringData("accountID", null);
        session.storeStringData("xssecure_userid", null);
        VehicleDatabase.getInstance(context).deleteVehicleDatabase();
    }

    /**
     * The device's id, sent as androidKey.
     */
    public static String androidKey(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    /**
     * {accountID, mobile number, androidKey}: [1] and [2] go to the tracker calls.
     */
    public static String[] key(SessionPraference session) {
        return new String[]{session.getStringData("accountID"), session.getStringData("phoneN_um"),
                androidKey(session.getContext())};
    }

    /**
     * {accountID, userID}, as the order and package calls take them.
     */
    public static String[] ids(SessionPraference session) {
        return new String[]{session.getStringData("accountID"), session.getStringData("xssecure_userid")};
    }

    /**
     * {accountID, mobile number, androidKey, voucher code of the hub}.
     */
    public static String[] keyHub(SessionPraference session) {
        return new String[]{session.getStringData("accountID"), session.getStringData("phoneN_um"),
                androidKey(session.getContext()), session.getStringData("MVOUCHERCODE")};
    }

    /* ------------------------------------------------------------------ dates */

    public static String now() {
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(new Date());
    }

    /**
     * The current time as shown to the user, e.g. "05 Mar 2020 04:20 PM".
     */
    public static String now2() {
        return new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(new Date());
    }

    /**
     * Midnight of today, the start of today's track.
     */
    public static String nowFromDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()) + " 00:00:00";
    }

    /**
     * Start of the day of date ("yyyy-MM-dd", a time after it is dropped).
     */
    public static String fromDate(String date) {
        return date.split(" ")[0] + " 00:00:00";
    }

    /**
     * End of the day of date ("yyyy-MM-dd", a time after it is dropped).
     */
    public static String toDate(String date) {
        return date.split(" ")[0] + " 23:59:59";
    }

    public static String timeStempToDate(long time) {
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(new Date(time));
    }

    public static String timeToDate(long time) {
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(new Date(time));
    }

    /**
     * The time of day with seconds, e.g. "16:20:05".
     */
    public static String timeToDateSecond(long time) {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(time));
    }

    /**
     * True when serverTime is later than storedTime, or when storedTime can't be read.
     */
    public static boolean comparedate(String serverTime, String storedTime) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE, Locale.US);
        try {
            return format.parse(serverTime).after(format.parse(storedTime));
        } catch (ParseException e) {
            return true;
        }
    }

    /* ------------------------------------------------------------------ device */

    public static boolean isGpsOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName()))
                return true;
        }
        return false;
    }

    /**
     * True while the phone is on its charger.
     */
    public static boolean isConnected(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager.isCharging();
    }

    /**
     * Battery charge in percent.
     */
    public static int getBatteryLevel(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * 1 on Wi-Fi, 2 on mobile data, 0 without a connection.
     */
    public static int net(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI)
            return 1;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE)
            return 2;
        return 0;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Permissions are asked at run time from Android 6 on.
     */
    public static boolean shouldAskPermission() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Fetches the user's reminders again and re-registers their alarms.
     */
    public static void startReminderService(Context context) {
        Intent intent = new Intent(context, ServiceViewReminders.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent);
        else
            context.startService(intent);
    }

    /**
     * Wakes ServiceCheckAlarm every minutes minutes, which keeps the tracker running.
     */
    public static void setReaptingAlarm(Context context, int minutes) {
        AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context.getApplicationContext(), ServiceCheckAlarm.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), minutes * 60000L, pendingIntent);
    }

    /* ------------------------------------------------------------------ positions */

    /**
     * Direction in degrees (0 = north, clockwise) from begin to end.
     */
    public static double getBearing(LatLng begin, LatLng end) {
        double lat1 = Math.toRadians(begin.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLng = Math.toRadians(end.longitude - begin.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    public static double getBearing(Location begin, Location end) {
        return getBearing(new LatLng(begin.getLatitude(), begin.getLongitude()), new LatLng(end.getLatitude(), end.getLongitude()));
    }

    /**
     * Speed in km/h between two fixes, from their distance and their times.
     */
    public static String GetSpeed(Location newLocation, Location oldLocation) {
        double meters = oldLocation.distanceTo(newLocation);
        double seconds = (newLocation.getTime() - oldLocation.getTime()) / 1000.0;
        double speed = meters / seconds * 3.6;
        return String.format(Locale.US, "%.1f", speed);
    }

    /**
     * Looks the address of location up on a new thread and hands it to handler: what 1 with the
     * text under "address", what 0 when none was found.
     */
    public static void getAddressFromLocation(final LatLng location, final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        result = address.getAddressLine(0) + (address.getLocality() != null ? ", " + address.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    } else
                        msg.what = 0;
                    msg.sendToTarget();
                }
            }
        };
        thread.start();
    }

    /**
     * Looks the address of location up on a new thread and hands the Address (or null) to the
     * handler's callback.
     */
    public static void getAddressCallback(LatLng location, Context context, GeocoderHandlerCallback handler) {
        getAddressObject(location, context, handler);
    }

    /**
     * Looks the address of location up on a new thread; the handler finds the Address (absent
     * when none was found) under "address".
     */
    public static void getAddressFromLocationMath(LatLng location, Context context, GeocoderHandlerMath handler) {
        getAddressObject(location, context, handler);
    }

    private static void getAddressObject(final LatLng location, final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                Address result = null;
                try {
                    List<Address> list = geocoder.getFromLocation(location.latitude, location.longitude, 1);
                    if (list != null && list.size() > 0)
                        result = list.get(0);
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("address", result);
                    msg.setData(bundle);
                    msg.sendToTarget();
                }
            }
        };
        thread.start();
    }

    /**
     * Writes the address it receives into its view, or a "no address" text, unless a later
     * handler has taken the view (a list row rebound to another item).
     */
    public static class GeocoderHandler extends Handler {
        private TextView addressText;

        public GeocoderHandler(TextView addressText) {
            this.addressText = addressText;
            addressText.setTag(this);
        }

        @Override
        public void handleMessage(Message message) {
            String result;
            if (message.what == 1)
                result = message.getData().getString("address");
            else
                result = Lng("NO_ADDRESS_FOUND");
            if (addressText.getTag() == this)
                addressText.setText(result);
        }
    }

    /**
     * Passes the Address it receives (or null) to the callback, with the request code it was
     * made with.
     */
    public static class GeocoderHandlerCallback extends Handler {
        private GetAddress callback;
        private int what;

        public GeocoderHandlerCallback(GetAddress callback, int what) {
            this.callback = callback;
            this.what = what;
        }

        @Override
        public void handleMessage(Message message) {
            Address address = message.getData().getParcelable("address");
            callback.onAddressLoaded(what, address);
        }
    }

    /**
     * Receives the Address under "address"; the caller overrides handleMessage.
     */
    public static class GeocoderHandlerMath extends Handler {
    }

    /* ------------------------------------------------------------------ animations */

    private static void translate(View view, float fromX, float toX, float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_TIME);
        view.startAnimation(animation);
    }

    /**
     * Slides view up into place from below.
     */
    public static void upView(Context context, View view) {
        translate(view, 0, 0, 1, 0);
    }

    public static void upViewAnimation(Context context, View view) {
        translate(view, 0, 0, 1, 0);
    }

    /**
     * Slides view down into place from above.
     */
    public static void downView(Context context, View view) {
        translate(view, 0, 0, -1, 0);
    }

    /**
     * Slides view down out of sight.
     */
    public static void downViewZero(Context context, View view) {
        translate(view, 0, 0, 0, 1);
    }

    /**
     * Slides a top bar down into place.
     */
    public static void downViewHide(Context context, View view) {
        translate(view, 0, 0, -1, 0);
    }

    /**
     * Slides a top bar up out of sight.
     */
    public static void upViewHide(Context context, View view) {
        translate(view, 0, 0, 0, -1);
    }

    /**
     * Slides a bottom bar up into place.
     */
    public static void downViewHide1(Context context, View view) {
        translate(view, 0, 0, 1, 0);
    }

    /**
     * Slides a bottom bar down out of sight.
     */
    public static void upViewHide1(Context context, View view) {
        translate(view, 0, 0, 0, 1);
    }

    /**
     * Slides view in from the left.
     */
    public static void leftToRight(Context context, View view) {
        translate(view, -1, 0, 0, 0);
    }

    /**
     * Slides view out to the left.
     */
    public static void rightToLeft(Context context, View view) {
        translate(view, 0, -1, 0, 0);
    }

    public static void fadeIn(Context context, View view) {
        Animation animation = new AlphaAnimation(0, 1);
        animation.setDuration(ANIMATION_TIME);
        view.startAnimation(animation);
    }

    public static void fadeOut(Context context, View view) {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(ANIMATION_TIME);
        view.startAnimation(animation);
    }

    /**
     * Keeps view blinking until its animation is cleared.
     */
    public static void blink(Context context, View view) {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(500);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    public static void blink2(Context context, View view) {
        Animation animation = new AlphaAnimation(1, 0.2f);
        animation.setDuration(300);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
