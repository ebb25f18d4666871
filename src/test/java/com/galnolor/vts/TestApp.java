package com.galnolor.vts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galnolor.vts.ApServices.DownloadLanguageService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** Starts the backend stand-in (its records fresh for each test class). */
    public static void startBackend() {
        VtsServer.start();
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

    /**
     * The state after the host screen, the language download, the e-mail login and the service choice:
     * the keys those screens store (ChangeHostNameActivity, DownloadLanguageService, LoginActivity,
     * ServiceSelectionActivity), with the language texts downloaded from the stand-in.
     */
    public static void loggedIn(String mode) {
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

    /** Lets the network and timers run for the given time. */
    public static void idle(long millis) {
        waitFor(() -> false, millis);
    }
}
