package com.galnolor.vts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galnolor.vts.ApServices.DownloadLanguageService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.management.ManagementFactory;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import Utils.Constants;
import Utils.SessionPraference;
import vts.server.VtsServer;

/**
 * What the tests share: the backend stand-in, the host name that reaches it, a logged-in state stored the
 * way the app's own host, language and login screens store it, and waiting for the network.
 */
public final class TestApp {

    public static final String EMAIL = "admin@demo.example", PASSWORD = "admin123";

    private TestApp() {
    }

    /** Starts the backend stand-in (its records fresh for each test class); forgets the app's singletons of an earlier test. */
    public static void startBackend() {
        forgetSingletons();
        afternoon();
        VtsServer.start();
        try {
            VtsServer.reset(); // records as in the data file, whatever an earlier test changed
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The records' last day is today, and its records run until 09:20. The phone and the stand-in take the zone (UTC-8 to
     * UTC+14) where this run began between 14:00 and 15:59, so "today until now" holds all of them, at any hour of a run.
     */
    public static void afternoon() {
        int began = Instant.ofEpochMilli(ManagementFactory.getRuntimeMXBean().getStartTime()).atZone(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.max(-12, Math.min(14, 15 - began)))));
    }

    /**
     * The app keeps some stores in static fields (the session, the Room databases, the tracker's
     * preferences); one made in an earlier test still holds that test's application and its files.
     */
    static void forgetSingletons() {
        String[][] fields = {{"Utils.SessionPraference", "ins"},
                {"com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RealmController", "instance"},
                {"com.galnolor.vts.xssecure_mobile_tracker_pro.realm.RoomControl", "roomControl"},
                {"com.galnolor.vts.xssecure_mobile_tracker_pro.utils.SharedPreference", "instance"},
                {"fragments.HomeVehicle.Database.DbVehicleController", "controller"},
                {"fragments.HomeVehicle.VehicleDatabase", "database"},
                {"com.galnolor.vts.Voila.JobRoomDatabase.JobRoomController", "controller"},
                {"com.galnolor.vts.Voila.AttendanceSystem.DbAttentContoller", "contoller"},
                {"com.galnolor.vts.ble.database.Devices", "helper"},
                {"com.galnolor.vts.xssecure_mobile_tracker_pro.AppServices.MyNotification", "notification"}};
        try {
            for (String[] f : fields) {
                java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            // ButterKnife takes one click a frame; a test that ended right after a click left it off
            java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The host name a user types: the stand-in's host, with its port when it isn't 80. */
    public static String host() {
        String port = System.getProperty(VtsServer.PORT, "80");
        return "tracker-host.example" + ("80".equals(port) ? "" : ":" + port);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SessionPraference session() {
        return SessionPraference.getIns(app());
    }

    /** The state after the host screen and the language download (ChangeHostNameActivity, DownloadLanguageService). */
    public static void hostSet() {
        startBackend();
        SessionPraference s = session();
        s.storeBoolenData("IsSetHost", true);
        s.storeStringData("hostname", "http://" + host());
        s.storeStringData("PARENT_ID", "1");
        s.storeStringData("LANG_ID", "1");
        GlobalApp.setRestAdapter(s.getStringData("hostname"));
        Robolectric.buildService(DownloadLanguageService.class).create().startCommand(0, 1);
        waitFor(() -> !"NA".equals(s.getStringData("TXT_OK")), 10000);
        s.storeBoolenData("IS_LangSet", true);
    }

    /**
     * The state after the host screen, the language download, the e-mail login and the service choice:
     * the keys those screens store (ChangeHostNameActivity, DownloadLanguageService, LoginActivity,
     * ServiceSelectionActivity), with the language texts downloaded from the stand-in.
     */
    public static void loggedIn(String mode) {
        hostSet();
        SessionPraference s = session();
        s.storeBoolenData("IsLoggedIn", true);
        s.storeBoolenData("isloggedin", true);
        s.storeStringData("accountID", "10");
        s.storeStringData("UserID", EMAIL);
        s.storeStringData("Password", PASSWORD);
        s.storeStringData("xssecure_userid", "100");
        s.storeStringData("selected_group", "0");
        s.storeStringData("phoneN_um", "9876543210");
        s.storeInt("refreshduration", 10);
        s.storeStringData(Constants.SR_VOUCHER_TYPE, mode);
    }

    private static final java.util.Map<String, android.app.Service> services = new java.util.HashMap<>();
    private static Application servicesOf;

    /** Does the host's part for services the app started: creates each once and hands it every start. */
    public static void runStartedServices() {
        if (servicesOf != app()) {
            services.clear();
            servicesOf = app();
        }
        android.content.Intent i;
        while ((i = shadowOf(app()).getNextStartedService()) != null) {
            String cls = i.getComponent().getClassName();
            android.app.Service service = services.get(cls);
            try {
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(cls).asSubclass(android.app.Service.class), i).create().get();
                    services.put(cls, service);
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            service.onStartCommand(i, 0, 1);
        }
    }

    /**
     * Runs the main looper (answers of the network, timers) and the started services until the condition
     * holds or the time is up.
     */
    public static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            runStartedServices();
            if (done.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    /** A tap on the view, then the frame after it (ButterKnife takes the next tap only after that). */
    public static void click(android.view.View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, waiting up to the given time for the network; null when none. */
    public static android.content.Intent nextStarted(long millis) {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, millis);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The message of the dialog shown last (an alert dialog of the platform or of the support library). */
    public static String dialogMessage() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.TextView m = d == null ? null : d.findViewById(android.R.id.message);
        return m == null ? null : String.valueOf(m.getText());
    }

    /** The account's groups and vehicles in the local vehicle database, loaded by the app's VehicleUpdateService. */
    public static void vehicles() {
        Robolectric.buildService(fragments.HomeVehicle.VehicleUpdateService.class).create().startCommand(0, 1);
        waitFor(() -> fragments.HomeVehicle.VehicleDatabase.getInstance(app()).getVehicleCount() > 0, 10000);
    }

    /** A finger tap (down and up) on row n of a list, for lists whose rows are taken by a touch listener (MyRecycleItemClick). */
    public static void tapRow(android.support.v7.widget.RecyclerView list, int n) {
        int w = list.getWidth() > 0 ? list.getWidth() : 1080, h = list.getHeight() > 0 ? list.getHeight() : 1920;
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(w, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(h, android.view.View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
        android.view.View row = list.getLayoutManager().findViewByPosition(n);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the network and timers run for the given time. */
    public static void idle(long millis) {
        waitFor(() -> false, millis);
    }

    /** A tap on the screen's view, after the frame that lets ButterKnife take the next tap. */
    public static void click(android.app.Activity screen, int id) {
        idle(0);
        screen.findViewById(id).performClick();
    }

    public static void type(android.app.Activity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    /** The text of the view with this id under root (a screen's window, a row, a dialog's view). */
    public static String text(android.view.View root, int id) {
        return String.valueOf(((android.widget.TextView) root.findViewById(id)).getText());
    }

    public static String text(android.app.Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** A day of the records, given as the data file writes it ("2026-12-16"), as the loaded records have it, in the pattern. */
    public static String day(String written, String pattern) {
        return VtsServer.recordsDay(LocalDate.parse(written)).format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }
}
