/*
 * Stand-in for the app's backend (the real one commands tracking devices and cannot be had): the
 * REST API under http://<host>/API/xssecure_xts/, the ad server http://api.example, the images,
 * help pages and payment page, and the two Google web services the app calls (Directions, Distance Matrix)
 * over HTTPS. Its records live in memory, loaded from stubs/server/data.json at start.
 * Used by the tests and the start command: VtsServer.start() ... VtsServer.stop().
 */
package vts.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class VtsServer {

    /** System properties: ports, data file and key store (paths relative to the project root). */
    public static final String PORT = "vts.server.port", HTTPS_PORT = "vts.server.httpsPort",
            DATA = "vts.server.data", KEYSTORE = "vts.server.keystore";
    static final String API = "/API/xssecure_xts";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final int OK = 1001;

    /** Collection name -> records. */
    static Map<String, List<JsonObject>> db = new HashMap<>();
    /** Path below /API/xssecure_xts (as RestService spells it) -> handler. */
    static final Map<String, Handler> routes = new HashMap<>();

    private static HttpServer http;
    private static HttpsServer https;
    private static SSLContext clientTls;
    private static final String JSSE = "SunJSSE", RUNNING = "vts.server.running";

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** One request: its form, multipart and query fields, and any uploaded file names. */
    static final class Req {
        final String path, host;
        final Map<String, String> fields = new LinkedHashMap<>();

        Req(String path, String host) {
            this.path = path;
            this.host = host;
        }

        /** The field's value, "" when absent. */
        String f(String name) {
            String v = fields.get(name);
            return v == null ? "" : v;
        }
    }

    private VtsServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("vts stand-in listening on http " + http.getAddress().getPort()
                + ", https " + https.getAddress().getPort());
    }

    /** Starts on ports 80 and 443 (or the ports in vts.server.port / vts.server.httpsPort); a second call does nothing. */
    public static synchronized void start() {
        start(Integer.getInteger(PORT, 80), Integer.getInteger(HTTPS_PORT, 443));
    }

    public static synchronized void start(int port, int httpsPort) {
        if (http != null) return;
        // A test host may load this class again in a new class loader: the servers started from an
        // earlier loader are kept in the system properties, and are stopped here to free the ports.
        Object earlier = System.getProperties().get(RUNNING);
        if (earlier instanceof HttpServer[]) for (HttpServer s : (HttpServer[]) earlier) s.stop(0);
        try {
            reset();
            if (routes.isEmpty()) {
                Backend.register();
                Reports.register();
            }
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            http.createContext("/", VtsServer::serve);
            http.start();
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            https.createContext("/", VtsServer::serve);
            https.start();
            System.getProperties().put(RUNNING, new HttpServer[]{http, https});
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in could not start: " + e, e);
        }
    }

    public static void stop() {
        HttpServer[] running;
        synchronized (VtsServer.class) {
            running = new HttpServer[]{http, https};
            if (http != null) System.getProperties().remove(RUNNING);
            http = null;
            https = null;
        }
        // outside the lock: stop waits for the request being served, which takes the lock
        for (HttpServer s : running) if (s != null) s.stop(0);
    }

    /** The last day of the records as the data file writes them; that day is today once they are loaded. */
    public static final LocalDate RECORDS_LAST_DAY = LocalDate.of(2026, 12, 18);

    /** A day as the data file writes it, moved by the whole days from the records' last day to today. */
    public static LocalDate recordsDay(LocalDate written) {
        return written.plusDays(ChronoUnit.DAYS.between(RECORDS_LAST_DAY, LocalDate.now()));
    }

    /** Reloads the records from the data file, dropping every change made since; their dates move as recordsDay says. */
    public static synchronized void reset() throws Exception {
        String file = System.getProperty(DATA, "stubs/server/data.json");
        Matcher day = Pattern.compile("\\b\\d{4}-\\d{2}-\\d{2}\\b")
                .matcher(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        StringBuffer moved = new StringBuffer();
        while (day.find()) day.appendReplacement(moved, recordsDay(LocalDate.parse(day.group())).toString());
        day.appendTail(moved);
        Map<String, List<JsonObject>> fresh = new HashMap<>();
        JsonObject root = new JsonParser().parse(moved.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(r.getAsJsonObject());
            fresh.put(e.getKey(), rows);
        }
        db = fresh;
    }

    // ---------------------------------------------------------------- TLS

    /**
     * The server side uses the key pair in stubs/server/maps.p12 (CN and SAN maps.googleapis.com);
     * the JVM's default SSL context and HttpsURLConnection's default factory are replaced by one
     * that trusts that certificate as well as the usual authorities.
     */
    /**
     * The JDK's TLS classes set up their named groups once per JVM, from the first provider of EC parameters; Conscrypt,
     * which Robolectric puts first, rejects the binary curves among them and that JVM's TLS fails for good. They are
     * set up here, once, while Conscrypt is taken out for a moment.
     */
    private static void jdkNamedGroups() throws Exception {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt == null) return;
        int at = java.util.Arrays.asList(java.security.Security.getProviders()).indexOf(conscrypt) + 1;
        java.security.Security.removeProvider(conscrypt.getName());
        try {
            SSLContext c = SSLContext.getInstance("TLS", JSSE);
            c.init(null, null, null);
            c.createSSLEngine();
        } finally {
            java.security.Security.insertProviderAt(conscrypt, at);
        }
    }

    private static SSLContext tls() throws Exception {
        // The JDK's own provider, named so that a provider a test host puts first (Conscrypt) is not picked.
        jdkNamedGroups();
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty(KEYSTORE, "stubs/server/maps.p12"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", JSSE);
        kmf.init(ks, pw);
        SSLContext server = SSLContext.getInstance("TLS", JSSE);
        server.init(kmf.getKeyManagers(), null, null);

        if (clientTls == null) {
            KeyStore own = KeyStore.getInstance(KeyStore.getDefaultType());
            own.load(null, null);
            own.setCertificateEntry("maps", ks.getCertificate(ks.aliases().nextElement()));
            X509TrustManager ours = trustManager(own), usual = trustManager(null);
            X509TrustManager both = new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String type) throws CertificateException {
                    usual.checkClientTrusted(chain, type);
                }

                public void checkServerTrusted(X509Certificate[] chain, String type) throws CertificateException {
                    try {
                        ours.checkServerTrusted(chain, type);
                    } catch (CertificateException e) {
                        usual.checkServerTrusted(chain, type);
                    }
                }

                public X509Certificate[] getAcceptedIssuers() {
                    List<X509Certificate> all = new ArrayList<>(List.of(usual.getAcceptedIssuers()));
                    all.addAll(List.of(ours.getAcceptedIssuers()));
                    return all.toArray(new X509Certificate[0]);
                }
            };
            clientTls = SSLContext.getInstance("TLS", JSSE);
            clientTls.init(null, new TrustManager[]{both}, null);
            SSLContext.setDefault(clientTls);
            HttpsURLConnection.setDefaultSSLSocketFactory(clientTls.getSocketFactory());
        }
        return server;
    }

    private static X509TrustManager trustManager(KeyStore ks) throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", JSSE);
        tmf.init(ks);
        for (TrustManager tm : tmf.getTrustManagers())
            if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
        throw new IllegalStateException("no X509TrustManager");
    }

    // ---------------------------------------------------------------- HTTP

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACAAAAAgCAIAAAD8GO2jAAAAJ0lEQVR42u3NMQ0AAAwDoPrXVlFVsWMJGCA9FoFAIBAIBAKBQPAlGHHkkIi20+F6AAAAAElFTkSuQmCC");

    private static void serve(HttpExchange ex) {
        try {
            String raw = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*$", "");
            String path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8").replaceAll("/{2,}", "/");
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
            Req r = new Req(path, host);
            form(r, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) multipart(r, body, type);
            else form(r, new String(body, StandardCharsets.UTF_8));

            JsonObject json = null;
            synchronized (VtsServer.class) {
                if (path.startsWith(API + "/")) {
                    Handler h = routes.get(path.substring(API.length()));
                    if (h != null) json = h.handle(r);
                } else if (path.startsWith("/maps/api/directions/")) {
                    json = Maps.directions(r);
                } else if (path.startsWith("/maps/api/distancematrix/")) {
                    json = Maps.distanceMatrix(r);
                } else if (path.equals("/User") || path.equals("/User/adClicked")) {
                    json = Backend.ad(r);
                }
            }
            if (json != null) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp|bmp)$") || path.startsWith("/images/")) {
                send(ex, 200, "image/png", PNG);
            } else if (path.equals("/apk/xssecure_video_cam.apk")) { // the video-stream app the live screen offers
                send(ex, 200, "application/vnd.android.package-archive", "PK video stream app".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/API/android_api/assets/") && path.endsWith(".html")) {
                send(ex, 200, "text/html; charset=utf-8", page(r).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", ("no such path in the stand-in: " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignore) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The payment page tells the order's state (nothing is paid here); the other pages give the provider's address. */
    private static String page(Req r) {
        String title = r.path.endsWith("help.html") ? "Help" : r.path.endsWith("xsgts.html") ? "Support"
                : r.path.endsWith("payment.html") ? "Payment" : "Demo Tracking Services";
        JsonObject o = r.f("orderID").isEmpty() ? null : first("orders", "orderID", r.f("orderID"));
        String text = !title.equals("Payment") ? "Demo Tracking Services, 12 MG Road, Bengaluru.</p><p>Phone 9800000001, support@tracker-host.example"
                : o == null ? "Order not found" : "Order " + s(o, "orderID") + (s(o, "status").equals("PAID") ? " is paid" : ": the payment is pending");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p></body></html>";
    }

    private static void form(Req r, String s) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            r.fields.put(k, v);
        }
    }

    /** Text parts become fields; a file part's field holds the uploaded file name. */
    private static void multipart(Req r, byte[] body, String type) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = part.substring(end + 4).replaceAll("\r\n$", "");
            r.fields.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- records

    static List<JsonObject> rows(String coll) {
        return db.computeIfAbsent(coll, k -> new ArrayList<>());
    }

    /**
     * Records whose fields equal the given values (field, value, field, value ...), ignoring case;
     * a pair whose value is empty or "NA" does not filter.
     */
    static List<JsonObject> where(String coll, String... kv) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(coll)) if (matches(o, kv)) out.add(o);
        return out;
    }

    static boolean matches(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String want = kv[i + 1];
            if (want == null || want.isEmpty() || want.equalsIgnoreCase("NA")) continue;
            if (!s(o, kv[i]).equalsIgnoreCase(want.trim())) return false;
        }
        return true;
    }

    static JsonObject first(String coll, String... kv) {
        List<JsonObject> l = where(coll, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds the record with the next free numeric id in idField. */
    static JsonObject insert(String coll, String idField, JsonObject o) {
        long max = 0;
        for (JsonObject r : rows(coll)) {
            try {
                max = Math.max(max, Long.parseLong(s(r, idField)));
            } catch (NumberFormatException ignore) {
            }
        }
        o.addProperty(idField, String.valueOf(max + 1));
        rows(coll).add(o);
        return o;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An object from key, value pairs; values may be JSON elements, strings, numbers or lists of records. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    @SuppressWarnings("unchecked")
    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return ((JsonElement) v).deepCopy();
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<Object>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** A copy of the record, or of the named fields only ("name" or "jsonName=recordField"). */
    static JsonObject copy(JsonObject o, String... fields) {
        if (fields.length == 0) return o.deepCopy();
        JsonObject c = new JsonObject();
        for (String f : fields) {
            String[] p = f.split("=");
            JsonElement e = o.get(p.length > 1 ? p[1] : p[0]);
            c.add(p[0], e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        return c;
    }

    static List<JsonObject> copies(List<JsonObject> l, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(copy(o, fields));
        return out;
    }

    /** Copies each key named in fields from the request into the record (record field = request field). */
    static void put(JsonObject o, Req r, String... fields) {
        for (String f : fields) {
            String[] p = f.split("=");
            o.addProperty(p[0], r.f(p.length > 1 ? p[1] : p[0]));
        }
    }

    // ---------------------------------------------------------------- replies

    /** {codeKey: code, message: msg, extra pairs...}. */
    static JsonObject reply(String codeKey, int code, String msg, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty(codeKey, code);
        o.addProperty("message", msg);
        return o;
    }

    static JsonObject ok(String codeKey, String msg, Object... kv) {
        return reply(codeKey, OK, msg, kv);
    }

    /** A list reply: 1001 with the rows, or 2001 "No record found" with an empty list. */
    static JsonObject list(String codeKey, String dataKey, List<JsonObject> rows, Object... kv) {
        List<Object> all = new ArrayList<>(List.of(kv));
        all.add(dataKey);
        all.add(rows);
        return rows.isEmpty() ? reply(codeKey, 2001, "No record found", all.toArray())
                : reply(codeKey, OK, "Success", all.toArray());
    }

    // ---------------------------------------------------------------- dates

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "dd-MM-yyyy HH:mm:ss",
            "dd-MM-yyyy HH:mm", "dd-MM-yyyy", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy HH:mm", "dd/MM/yyyy", "yyyy/MM/dd HH:mm:ss",
            "yyyy/MM/dd", "dd-MMM-yyyy HH:mm", "dd-MMM-yyyy", "dd MMM yyyy", "yyyy-MM"};

    /** Parses the date formats the screens send; null when it is none of them. */
    static Date date(String s) {
        if (s == null) return null;
        s = s.trim();
        if (s.matches("\\d{12,13}")) return new Date(Long.parseLong(s));
        if (s.matches("\\d{9,10}")) return new Date(Long.parseLong(s) * 1000);
        for (String p : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, java.util.Locale.US);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) return d;
        }
        return null;
    }

    /** The end of the given moment: a value without a time of day means the end of that day. */
    static Date dayEnd(String s) {
        Date d = date(s);
        if (d != null && !s.trim().matches(".*\\d{1,2}:\\d{2}.*")) d = new Date(d.getTime() + 86_399_000L);
        return d;
    }

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(d);
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(d);
    }

    /** "Now" for records the app creates: the real clock, in the records' format. */
    static String now() {
        return fmt(new Date());
    }

    /** Splits an id list sent as "1,2", "1, 2", "[1, 2]". */
    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.replaceAll("[\\[\\]()\"]", "").split("[,\\s]+")) if (!p.isEmpty()) out.add(p);
        return out;
    }
}
