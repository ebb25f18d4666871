package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.graphics.*;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.google.android.gms.maps.*;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import vts.server.VtsServer;

/**
 * The start command (README): boots the app under Robolectric, opens the manifest's launcher activity with the
 * backend stand-in up, then carries out the steps file named by -Dsteps (default start/example.steps, which
 * describes the steps). It does the host's part and no more: it opens the activities and starts the services
 * that the app starts, keeps the back stack, hands results back and runs the main thread's messages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone
public class StartApp {

    /** An activity on the back stack; caller, request and requestCode when it was started for a result. */
    static class Entry {
        ActivityController<? extends Activity> c;
        Entry caller;
        Intent request;
        int requestCode;
        boolean stopped;
        Activity a() { return c.get(); }
    }

    final List<Entry> stack = new ArrayList<>();
    final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    Application app;
    Activity any; // the shadow of any activity hands out the activities that the app started
    int shots, toasts, startId;
    long downloads = -1; // the last download that the phone's download manager fetched (it counts from 0)
    android.speech.tts.TextToSpeech speech; // the last speech engine that came up

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        com.galnolor.vts.TestApp.afternoon(); // the phone's zone, where today's records lie in the past
        VtsServer.start(); // the backend stand-in (stubs/server)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the phone's clock shows today
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60"); // the phone's id
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the phone plays the app's sounds
        System.setProperty("robolectric.bindRealServices", "true"); // a service the app binds to is created and bound, as Android does
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            open(launch, -1);
            settle();
            String file = System.getProperty("steps", "start/example.steps");
            List<String> lines = Files.readAllLines(Paths.get(file));
            for (int n = 0; n < lines.size(); n++) {
                String line = lines.get(n).trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                line = days(line);
                System.out.println("> " + line);
                try {
                    step(line);
                    settle();
                } catch (AssertionError | RuntimeException e) { // a wrong step, or the app crashed
                    if (!stack.isEmpty()) System.out.print(screen());
                    throw new AssertionError(file + ":" + (n + 1) + ": " + line + ": " + (e instanceof AssertionError ? e.getMessage() : e), e);
                }
            }
        } finally {
            VtsServer.stop();
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /** Fills each {yyyy-MM-dd pattern} token: that day of the data file's records, as the stand-in moved it, in the pattern. */
    static String days(String line) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\d{4}-\\d{2}-\\d{2}) ([^}]+)}").matcher(line);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, com.galnolor.vts.TestApp.day(m.group(1), m.group(2)));
        return m.appendTail(out).toString();
    }

    void step(String line) throws Exception {
        String[] w = line.split("\\s+", 2), p = w.length > 1 ? w[1].split("\\s+", 2) : new String[]{""};
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "type" -> type(need(p[0].equals("-") ? field() : byId(p[0]), p[0]), p.length > 1 ? p[1] : "");
            case "click" -> click(arg);
            case "drag" -> drag(need(byId(p[0]), p[0]), need(byId(p[1].trim()), p[1]));
            case "row" -> row(need(byId(p[0]), p[0]), Integer.parseInt(p[1].trim().split("\\s+")[0]), p[1].trim().replaceFirst("^\\S+\\s*", ""));
            case "touch" -> touchRow((RecyclerView) need(byId(p[0]), p[0]), Integer.parseInt(p[1].trim()));
            case "menu" -> menu(arg);
            case "back" -> {
                if (dialogs().isEmpty()) top().onBackPressed(); else dialogs().get(0).onBackPressed();
            }
            case "dialog" -> dialog(arg);
            case "wait" -> waitFor(arg.isEmpty() ? 3000 : Long.parseLong(arg));
            case "show" -> show();
            case "expect" -> {
                if (!top().getClass().getSimpleName().equals(arg))
                    throw new AssertionError("the current activity is " + top().getClass().getSimpleName());
            }
            case "allow" -> allow(arg.split("\\s+"));
            case "gps" -> gps(arg.split("\\s+"));
            case "say" -> say(arg);
            case "map" -> map(arg.split("\\s+"));
            case "pick" -> pick(arg.split("[-:]"));
            default -> throw new AssertionError("unknown step");
        }
    }

    // ---------------------------------------------------------------- the host's part

    /** Runs the main thread's due messages and follows what the app started or finished, until all is still. */
    void settle() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) return;
        }
    }

    /** Waits for the network: real time and the main thread's clock (timers, delayed messages) run on together. */
    void waitFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            settle();
        }
    }

    boolean follow() {
        boolean moved = false;
        android.speech.tts.TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && tts != speech && shadowOf(tts).getOnInitListener() != null) { // the phone's speech engine comes up
            speech = tts;
            shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            moved = true;
        }
        for (String name : new ArrayList<>(services.keySet()))
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
                moved = true;
            }
        for (Intent i; (i = shadowOf(app).getNextStoppedService()) != null; moved = true)
            if (services.containsKey(className(i, false))) services.remove(className(i, false)).destroy();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; moved = true) startService(i);
        ShadowDownloadManager dm = shadowOf(app.getSystemService(DownloadManager.class));
        for (DownloadManager.Request r; (r = dm.getRequest(downloads + 1)) != null; moved = true) download(r, ++downloads);
        List<IntentForResult> started = new ArrayList<>();
        for (IntentForResult r; any != null && (r = shadowOf(any).getNextStartedActivityForResult()) != null; moved = true)
            started.add(0, r); // handed out latest first
        for (IntentForResult r : started) open(r.intent, r.requestCode);
        for (int i = stack.size() - 1; i >= 0; i--)
            if (stack.get(i).a().isFinishing()) {
                close(i);
                moved = true;
            }
        return moved;
    }

    /** The phone's download manager fetches the file into the request's destination and tells that it is done. */
    void download(DownloadManager.Request r, long id) {
        ShadowDownloadManager.ShadowRequest sr = shadowOf(r);
        System.out.println("  [downloads " + sr.getUri() + " to " + sr.getDestination().getPath() + "]");
        try (InputStream in = new java.net.URL(sr.getUri().toString()).openStream()) {
            Files.copy(in, Paths.get(sr.getDestination().getPath()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    String className(Intent i, boolean activity) {
        if (i.getComponent() != null) return i.getComponent().getClassName();
        ResolveInfo ri = activity ? app.getPackageManager().resolveActivity(i, 0) : app.getPackageManager().resolveService(i, 0);
        return ri == null ? null : activity ? ri.activityInfo.name : ri.serviceInfo.name;
    }

    /** The app's class that the intent names, or null when the intent leads out of the app. */
    <T> Class<? extends T> target(Intent i, Class<T> kind) {
        try {
            return Class.forName(className(i, kind == Activity.class), true, getClass().getClassLoader()).asSubclass(kind);
        } catch (ReflectiveOperationException | RuntimeException e) {
            System.out.println("  [leads out of the app: " + i + (i.getData() == null ? "" : " " + i.getData()) + "]");
            return null;
        }
    }

    /** A service is created once, then gets each start command (a JobIntentService does nothing then on SDK 26+, as on a phone). */
    void startService(Intent i) {
        Class<? extends Service> cls = target(i, Service.class);
        if (cls == null) return;
        ServiceController<? extends Service> c = services.get(cls.getName());
        if (c == null) services.put(cls.getName(), c = Robolectric.buildService(cls, i).create());
        c.withIntent(i).startCommand(0, ++startId);
    }

    /** Opens an activity as Android does: the one below pauses, the new one comes up, the one below stops. */
    void open(Intent intent, int requestCode) {
        Class<? extends Activity> cls = target(intent, Activity.class);
        if (cls == null) return;
        int f = intent.getFlags();
        List<Entry> gone = new ArrayList<>();
        if ((f & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (f & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) gone.addAll(stack);
        else if ((f & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
            for (int k = stack.size() - 1; k >= 0; k--)
                if (stack.get(k).a().getClass() == cls) {
                    if ((f & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) { // the old one gets the intent
                        for (Entry e : stack.subList(k + 1, stack.size())) e.a().finish(); // closed by follow()
                        stack.get(k).c.newIntent(intent);
                        return;
                    }
                    gone.addAll(stack.subList(k, stack.size()));
                    break;
                }
        Entry prev = stack.isEmpty() ? null : stack.get(stack.size() - 1), e = new Entry();
        if (prev != null) prev.c.pause();
        e.request = intent;
        e.requestCode = requestCode;
        e.caller = requestCode >= 0 ? prev : null;
        System.out.println("  [opens " + cls.getSimpleName() + "]");
        any = (e.c = Robolectric.buildActivity(cls, intent).setup()).get();
        stack.removeAll(gone);
        stack.add(e);
        if (prev != null && !gone.contains(prev)) {
            prev.c.stop();
            prev.stopped = true;
        }
        Collections.reverse(gone);
        gone.forEach(this::end);
    }

    /** A finished activity goes; the one below comes back, with the result if it asked for one. */
    void close(int i) {
        Entry e = stack.remove(i), below = i == stack.size() && i > 0 ? stack.get(i - 1) : null;
        System.out.println("  [closes " + e.a().getClass().getSimpleName() + "]");
        if (i == stack.size() && !e.stopped) e.c.pause();
        if (below != null && below.stopped) below.c.restart(); // onRestart + onStart
        if (e.caller != null && stack.contains(e.caller))
            shadowOf(e.caller.a()).receiveResult(e.request, shadowOf(e.a()).getResultCode(), shadowOf(e.a()).getResultIntent());
        if (below != null) {
            below.c.resume();
            below.stopped = false;
        }
        end(e);
    }

    /** An activity ends; Android closes the windows (dialogs) that it leaves open. */
    void end(Entry e) {
        if (!e.stopped) e.c.stop();
        e.c.destroy();
        for (Dialog d : dialogs())
            if (activity(d.getContext()) == e.a()) d.getWindow().getWindowManager().removeViewImmediate(d.getWindow().getDecorView());
    }

    static Activity activity(Context c) {
        return c instanceof Activity a ? a : c instanceof ContextWrapper w ? activity(w.getBaseContext()) : null;
    }

    Activity top() {
        if (stack.isEmpty()) throw new AssertionError("the app has no open activity");
        return stack.get(stack.size() - 1).a();
    }

    /** The user allows these permissions; SYSTEM_ALERT_WINDOW is the "display over other apps" switch of the system settings. */
    void allow(String[] names) {
        for (String name : names)
            if (name.equals("SYSTEM_ALERT_WINDOW")) ShadowSettings.setCanDrawOverlays(true);
            else shadowOf(app).grantPermissions("android.permission." + name);
    }

    /** Types the text into the field; into a wheel (NumberPicker), through its own field, which the keyboard's Done hands to it. */
    void type(View v, String text) {
        TextView f = v instanceof NumberPicker n ? (TextView) find(List.of(n), x -> x instanceof EditText) : (TextView) v;
        if (v instanceof NumberPicker) f.requestFocus();
        f.setText(text);
        if (v instanceof NumberPicker) f.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /** The phone's GPS reports a fix: latitude, longitude and, when given, its accuracy in metres (5 otherwise). */
    void gps(String[] v) {
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(Double.parseDouble(v[0]));
        l.setLongitude(Double.parseDouble(v[1]));
        l.setAccuracy(v.length > 2 ? Float.parseFloat(v[2]) : 5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf((android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** The speech recognizer the app listens with hears these words. */
    void say(String words) {
        android.speech.SpeechRecognizer r = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (r == null) throw new AssertionError("no speech recognizer is listening");
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        shadowOf(r).triggerOnResults(results);
    }

    /** A finger on the shown map: a tap at a position goes to its click listener; a pan brings the camera there (the idle listener follows). */
    void map(String[] v) {
        GoogleMap[] m = new GoogleMap[1];
        ((MapView) need(find(windows(), x -> x instanceof MapView), "map")).getMapAsync(g -> m[0] = g);
        settle();
        LatLng at = new LatLng(Double.parseDouble(v[1]), Double.parseDouble(v[2]));
        if (v[0].equals("move")) m[0].moveCamera(CameraUpdateFactory.newLatLngZoom(at, m[0].getCameraPosition().zoom));
        else if (m[0].getOnMapClickListener() != null) m[0].getOnMapClickListener().onMapClick(at);
        else System.out.println("  [the map takes no taps: nothing happens]");
    }

    // ---------------------------------------------------------------- finding views

    /** The showing dialogs, topmost first. */
    static List<Dialog> dialogs() {
        List<Dialog> r = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView().isAttachedToWindow()) r.add(0, d);
        return r;
    }

    /** The windows, topmost first: the showing dialogs, then the current activity. */
    List<View> windows() {
        List<View> r = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(top().getWindowManager())).getViews())
            if (v.isAttachedToWindow() && v.getClass().getSimpleName().startsWith("PopupDecorView")) r.add(0, v); // popup menus
        for (Dialog d : dialogs()) r.add(d.getWindow().getDecorView());
        r.addAll(overlays());
        r.add(top().getWindow().getDecorView());
        return r;
    }

    static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), out);
        return out;
    }

    /**
     * The first matching view of the topmost window that has one; a shown one on the screen before a shown one
     * off it (e.g. on a pager's other page), before a hidden one.
     */
    static View find(List<View> roots, Predicate<View> p) {
        View hidden = null;
        for (View root : roots) {
            View off = null;
            for (View v : views(root, new ArrayList<>()))
                if (p.test(v)) {
                    if (v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
                    if (v.isShown() && off == null) off = v;
                    if (hidden == null) hidden = v;
                }
            if (off != null) return off;
        }
        return hidden;
    }

    View byId(String name) {
        int own = app.getResources().getIdentifier(name, "id", app.getPackageName());
        int id = own != 0 ? own : app.getResources().getIdentifier(name, "id", "android");
        return id == 0 ? null : find(windows(), v -> v.getId() == id);
    }

    static Predicate<View> text(String s) {
        return v -> v.isShown() && v instanceof TextView t && s.equalsIgnoreCase(String.valueOf(t.getText()).trim());
    }

    /** The showing dialog's only field, which the code made without an id. */
    static View field() {
        if (dialogs().isEmpty()) throw new AssertionError("no dialog is showing");
        List<View> f = views(dialogs().get(0).getWindow().getDecorView(), new ArrayList<>());
        f.removeIf(v -> !(v instanceof EditText));
        if (f.size() != 1) throw new AssertionError("the dialog has " + f.size() + " fields");
        return f.get(0);
    }

    static View need(View v, String what) {
        if (v == null) throw new AssertionError("no view " + what);
        return v;
    }

    // ---------------------------------------------------------------- steps

    /** The shown windows that the app put over other apps (a chat head). */
    List<View> overlays() {
        List<View> r = new ArrayList<>();
        for (View v : ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews())
            if (v.isAttachedToWindow() && v.isShown() && v.getLayoutParams() instanceof WindowManager.LayoutParams lp
                    && lp.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) r.add(v);
        return r;
    }

    void click(String what) {
        View v = byId(what);
        v = need(v != null ? v : find(windows(), text(what)), "with id or text '" + what + "'");
        for (View o : overlays())
            if (views(o, new ArrayList<>()).contains(v)) { // a window over other apps takes the finger itself
                long t = android.os.SystemClock.uptimeMillis();
                o.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
                o.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
                return;
            }
        tap(v);
    }

    /** A finger on the view: the nearest clickable view from it upwards takes it, or the list that holds it. */
    static void tap(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View up ? up : null) {
            if (x.isClickable() || x.hasOnClickListeners()) {
                if (x.isEnabled()) x.performClick(); else System.out.println("  [not enabled: nothing happens]");
                return;
            }
            if (x.getParent() instanceof AdapterView<?> av) {
                av.performItemClick(x, av.getPositionForView(x), av.getItemIdAtPosition(av.getPositionForView(x)));
                return;
            }
        }
        v.performClick();
    }

    /** A finger down and up on the middle of a child of the list, through the list's touch handling. */
    static void touch(ViewGroup list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger on the middle of row n of a RecyclerView, through the list (whose own touch listeners take row taps). */
    void touchRow(RecyclerView rv, int index) {
        rv.scrollToPosition(index);
        settle();
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(index);
        if (vh == null) throw new AssertionError("no row " + index);
        touch(rv, vh.itemView);
    }

    /** A finger takes the view and lets it go over the middle of the target view: the drag as the window hands it on. */
    void drag(View dragged, View target) {
        dragged.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)); // the app starts the drag
        settle();
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            DragEvent e = org.robolectric.util.ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain");
            org.robolectric.util.ReflectionHelpers.setField(e, "mAction", action);
            org.robolectric.util.ReflectionHelpers.setField(e, "mX", target.getWidth() / 2f);
            org.robolectric.util.ReflectionHelpers.setField(e, "mY", target.getHeight() / 2f);
            org.robolectric.util.ReflectionHelpers.setField(e, "mLocalState", dragged);
            target.dispatchDragEvent(e);
            settle();
        }
    }

    void row(View list, int index, String id) {
        if (list instanceof RecyclerView rv) {
            rv.scrollToPosition(index);
            settle();
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(index);
            if (vh == null) throw new AssertionError("no row " + index);
            View t = !id.isEmpty() ? need(find(List.of(vh.itemView), v -> v.getId() > 0 && id.equals(name(v.getId()))), id)
                    : vh.itemView.hasOnClickListeners() ? vh.itemView : find(List.of(vh.itemView), View::hasOnClickListeners);
            if (t != null) tap(t); else touch(rv, vh.itemView); // a row without its own listener: the list's touch listeners take it
        } else if (list instanceof Spinner s) {
            s.setSelection(index);
        } else if (list instanceof android.support.v4.view.ViewPager vp) { // swipe to page n
            vp.setCurrentItem(index, false); // the page stands where the finger left it (a smooth scroll runs on frames the host never draws)
        } else if (list instanceof AdapterView<?> av) {
            if (index >= av.getCount()) throw new AssertionError("no row " + index);
            av.setSelection(index);
            settle();
            av.performItemClick(av.getChildAt(index - av.getFirstVisiblePosition()), index, av.getItemIdAtPosition(index));
        } else throw new AssertionError(list.getClass().getSimpleName() + " is no list");
    }

    static MenuItem item(Menu m, String title) {
        for (int i = 0; m != null && i < m.size(); i++) {
            MenuItem it = m.getItem(i), sub = it.hasSubMenu() ? item(it.getSubMenu(), title) : null;
            if (it.getTitle() != null && title.equalsIgnoreCase(it.getTitle().toString().trim())) return it;
            if (sub != null) return sub;
        }
        return null;
    }

    /** A menu entry: of a toolbar or drawer (any view with getMenu()) in the window, else of the options menu, else a text. */
    void menu(String title) throws Exception {
        for (View root : windows())
            for (View v : views(root, new ArrayList<>())) {
                Object m;
                try {
                    m = v.getClass().getMethod("getMenu").invoke(v);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                MenuItem it = m instanceof Menu menu ? item(menu, title) : null;
                if (it != null) {
                    ((Menu) m).performIdentifierAction(it.getItemId(), 0);
                    return;
                }
            }
        Activity a = top();
        Menu m = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m);
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m);
        MenuItem it = item(m, title);
        if (it != null) a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, it); else click(title);
    }

    /** The shown date picker set to a day (yyyy-MM-dd), or the shown time picker to a time (HH:mm), as a finger sets them. */
    void pick(String[] t) {
        View v = need(find(windows(), x -> x.isShown() && (t.length == 3 ? x instanceof DatePicker : x instanceof TimePicker)), "picker");
        if (v instanceof DatePicker d) d.updateDate(Integer.parseInt(t[0]), Integer.parseInt(t[1]) - 1, Integer.parseInt(t[2]));
        else {
            ((TimePicker) v).setHour(Integer.parseInt(t[0]));
            ((TimePicker) v).setMinute(Integer.parseInt(t[1]));
        }
    }

    void dialog(String what) {
        if (dialogs().isEmpty()) throw new AssertionError("no dialog is showing");
        Dialog d = dialogs().get(0);
        View root = d.getWindow().getDecorView();
        if (what.isEmpty()) {
            StringBuilder out = new StringBuilder("-- dialog " + d.getClass().getSimpleName() + "\n");
            dump(root, 1, out);
            System.out.print(out);
            return;
        }
        int id = switch (what.toLowerCase()) {
            case "positive" -> android.R.id.button1;
            case "negative" -> android.R.id.button2;
            case "neutral" -> android.R.id.button3;
            default -> 0;
        };
        tap(need(id != 0 ? root.findViewById(id) : find(List.of(root), text(what)), "'" + what + "' in the dialog"));
    }

    // ---------------------------------------------------------------- show

    void show() throws IOException {
        System.out.print(screen());
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
        }
        Bitmap bm = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        decor.draw(canvas);
        List<Dialog> dialogs = dialogs();
        Collections.reverse(dialogs);
        for (Dialog d : dialogs) { // centred over the dimmed screen
            View w = d.getWindow().getDecorView();
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.save();
            canvas.translate((bm.getWidth() - w.getWidth()) / 2f, (bm.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start", String.format("%02d-%s.png", ++shots, top().getClass().getSimpleName()));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (" + png + ")");
    }

    /** The current screen as text: the activity, the topmost dialog, the toasts since the last time. */
    String screen() {
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName() + "\n");
        dump(top().getWindow().getDecorView(), 1, out);
        for (Dialog d : dialogs().subList(0, Math.min(1, dialogs().size())))
            dump(d.getWindow().getDecorView(), 1, out.append("-- dialog ").append(d.getClass().getSimpleName()).append('\n'));
        for (View o : overlays()) dump(o, 1, out.append("-- over other apps\n"));
        int n = ShadowToast.shownToastCount();
        if (n > toasts) out.append("-- toast \"").append(ShadowToast.getTextOfLatestToast()).append('"')
                .append(n - toasts > 1 ? " (and " + (n - toasts - 1) + " before it)\n" : "\n");
        toasts = n;
        return out.toString();
    }

    /** One line per shown view: indent, id name or -, class, "text" (or [x]/[ ] for a check); lists give their rows. */
    void dump(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? name(v.getId()) : null, text = v instanceof TextView t ? String.valueOf(t.getText()) : null;
        if (id == null && (text == null || text.isEmpty()) && !(v instanceof ViewGroup g && g.getChildCount() > 0)) return;
        out.append("  ".repeat(depth)).append(id == null ? "-" : id).append(' ').append(v.getClass().getName().replaceAll(".*[.$]", ""));
        if (v instanceof CompoundButton c) out.append(c.isChecked() ? " [x]" : " [ ]");
        if (text != null) out.append(" \"").append(text).append('"');
        if (v instanceof TextView t && text.isEmpty() && t.getHint() != null) out.append(" hint \"").append(t.getHint()).append('"');
        if (v instanceof android.webkit.WebView w && shadowOf(w).getLastLoadedUrl() != null) out.append(" \"").append(page(shadowOf(w).getLastLoadedUrl())).append('"');
        out.append('\n');
        if (v instanceof RecyclerView || v instanceof AdapterView && !(v instanceof Spinner)) {
            ViewGroup list = (ViewGroup) v;
            int count = v instanceof RecyclerView rv ? (rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount()) : ((AdapterView<?>) v).getCount();
            out.append("  ".repeat(depth + 1)).append("rows: ").append(count).append('\n');
            for (int i = 0; i < list.getChildCount() && i < 20; i++) {
                View row = list.getChildAt(i);
                List<String> texts = new ArrayList<>();
                for (View x : views(row, new ArrayList<>()))
                    if (x.isShown() && x instanceof TextView t && t.getText().length() > 0) texts.add(t.getText().toString());
                int pos = v instanceof RecyclerView rv ? rv.getChildAdapterPosition(row) : ((AdapterView<?>) v).getPositionForView(row);
                out.append("  ".repeat(depth + 1)).append(pos).append(": ").append(String.join(" | ", texts)).append('\n');
            }
        } else if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
    }

    /** The text of the page at the address (the WebView here draws none): its body without the tags; else the address. */
    static String page(String url) {
        try (InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8").replaceAll("(?s).*<body[^>]*>|</body>.*", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        } catch (IOException e) {
            return url;
        }
    }

    String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
