/*
 * Stand-in for the backend's report calls: each report is worked out from the stored track
 * points of the requested vehicle between the requested dates (stops, trips, idling, ignition,
 * AC, over-speed, fuel, distance, fence visits), plus the stored SOS events and camera snapshots.
 */
package vts.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import static vts.server.VtsServer.*;

final class Reports {

    private Reports() {
    }

    private static final String NO_DATA = "No data found for the selected period";

    /** A vehicle's points between the two moments, oldest first. */
    static List<JsonObject> points(JsonObject asset, Date from, Date to) {
        List<JsonObject> out = new ArrayList<>();
        if (asset == null || from == null || to == null) return out;
        for (JsonObject p : rows("track")) {
            if (!s(p, "assetID").equals(s(asset, "assetID"))) continue;
            Date t = date(s(p, "deviceTime"));
            if (t != null && !t.before(from) && !t.after(to)) out.add(p);
        }
        out.sort((a, b) -> s(a, "deviceTime").compareTo(s(b, "deviceTime")));
        return out;
    }

    /** Runs of consecutive points that satisfy the test: {first index, index where the run ends}. */
    static List<int[]> runs(List<JsonObject> pts, Predicate<JsonObject> test) {
        List<int[]> out = new ArrayList<>();
        int start = -1;
        for (int i = 0; i <= pts.size(); i++) {
            boolean in = i < pts.size() && test.test(pts.get(i));
            if (in && start < 0) start = i;
            if (!in && start >= 0) {
                out.add(new int[]{start, Math.min(i, pts.size() - 1)});
                start = -1;
            }
        }
        return out;
    }

    static long secs(JsonObject a, JsonObject b) {
        return (date(s(b, "deviceTime")).getTime() - date(s(a, "deviceTime")).getTime()) / 1000;
    }

    static double km(JsonObject a, JsonObject b) {
        return d(b, "mileAge") - d(a, "mileAge");
    }

    static String f1(double v) {
        return String.format(Locale.US, "%.1f", v);
    }

    static String hms(long secs) {
        return String.format(Locale.US, "%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60);
    }

    private static final Predicate<JsonObject> MOVING = p -> d(p, "speed") > 0;
    private static final Predicate<JsonObject> STOPPED = p -> d(p, "speed") <= 0;
    private static final Predicate<JsonObject> IDLE = p -> d(p, "speed") <= 0 && s(p, "ignition").equals("1");
    private static final Predicate<JsonObject> PARKED = p -> s(p, "ignition").equals("0");
    private static final Predicate<JsonObject> IGNITION = p -> s(p, "ignition").equals("1");
    private static final Predicate<JsonObject> AC = p -> s(p, "ac").equals("1");
    private static final int OVERSPEED = 60;

    /** Start, end and positions of each run, in the AC / ignition / SOS report shape. */
    static List<JsonObject> spans(List<JsonObject> pts, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] r : runs(pts, test)) {
            JsonObject a = pts.get(r[0]), b = pts.get(r[1]);
            out.add(obj("start", s(a, "deviceTime"), "end", s(b, "deviceTime"), "startlatitude", s(a, "latitude"),
                    "startlongitude", s(a, "longitude"), "endlatitude", s(b, "latitude"), "endlongitude", s(b, "longitude")));
        }
        return out;
    }

    /** The day summary (DailyReportResponse); odometer readings in km, or in metres when metres is set. */
    static JsonObject summary(List<JsonObject> pts, Date from, Date to, boolean metres) {
        JsonObject first = pts.get(0), last = pts.get(pts.size() - 1), max = first;
        for (JsonObject p : pts) if (d(p, "speed") > d(max, "speed")) max = p;
        long moved = 0, parked = 0, idle = 0;
        List<int[]> idles = runs(pts, IDLE), parks = runs(pts, PARKED), moves = runs(pts, MOVING);
        for (int[] r : moves) moved += secs(pts.get(r[0]), pts.get(r[1]));
        for (int[] r : parks) parked += secs(pts.get(r[0]), pts.get(r[1]));
        for (int[] r : idles) idle += secs(pts.get(r[0]), pts.get(r[1]));
        double f = metres ? 1000 : 1;
        return obj("reportDate", day(from), "startReportDate", day(from), "endReportDate", day(to),
                "startDeviceTime", s(first, "deviceTime"), "startLatitude", s(first, "latitude"), "startLongitude", s(first, "longitude"),
                "endDeviceTime", s(last, "deviceTime"), "endLatitude", s(last, "latitude"), "endLongitude", s(last, "longitude"),
                "maxSpeed", s(max, "speed"), "maxSpeedDateTime", s(max, "deviceTime"), "maxSpeedLatitude", s(max, "latitude"),
                "maxSpeedLongitude", s(max, "longitude"), "distance", f1(km(first, last)), "parkCount", String.valueOf(parks.size()),
                "overspeedCount", String.valueOf(runs(pts, p -> d(p, "speed") > OVERSPEED).size()),
                "odoStartReading", String.valueOf((long) (d(first, "mileAge") * f)), "odoEndReading", String.valueOf((long) (d(last, "mileAge") * f)),
                "movedTime", String.valueOf(moved), "parkedTime", String.valueOf(parked), "idleCount", String.valueOf(idles.size()),
                "idleTime", String.valueOf(idle));
    }

    /** The requested vehicle, or null. */
    static JsonObject vehicle(Req r, String field) {
        return Backend.asset(r.f(field));
    }

    static Date plusDays(Date d, int n) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, n);
        return c.getTime();
    }

    static boolean inside(double lat, double lng, List<double[]> poly) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double[] a = poly.get(i), b = poly.get(j);
            if ((a[1] > lng) != (b[1] > lng) && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    static void register() {
        Backend.on("/track/playbackRoute", r -> {
            List<JsonObject> pts = points(vehicle(r, "assetID"), date(r.f("sdateTime")), dayEnd(r.f("edateTime")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : pts)
                l.add(obj("DeviceTime", s(p, "deviceTime"), "Latitude", s(p, "latitude"), "Longitude", s(p, "longitude"), "Speed", s(p, "speed"),
                        "mileAge", String.format(Locale.US, "%.2f", km(pts.get(0), p)), "BatteryLevel", s(vehicle(r, "assetID"), "batteryLevel"),
                        "otherInfo", "", "RawInputs", "00000000", "stopageTime", "0"));
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "playBack", l);
        });
        Backend.on("/report/stoppageReport", r -> {
            JsonObject a = vehicle(r, "assetID");
            List<JsonObject> pts = points(a, date(r.f("sdateTime")), dayEnd(r.f("edateTime")));
            long min = r.f("minimumStopTime").isEmpty() ? 0 : Long.parseLong(r.f("minimumStopTime").trim());
            List<JsonObject> l = new ArrayList<>();
            for (int[] run : runs(pts, STOPPED)) {
                JsonObject p = pts.get(run[0]);
                long t = secs(p, pts.get(run[1]));
                if (t >= min && t > 0) l.add(obj("latitude", s(p, "latitude"), "longitude", s(p, "longitude"),
                        "stopDeviceTime", s(p, "deviceTime"), "timediff", String.valueOf(t)));
            }
            return l.isEmpty() ? reply("success", 2001, NO_DATA)
                    : ok("success", "Success", "AssociatedDevice", s(a, "deviceID"), "DeviceName", s(a, "assetName"), "PlayBack", l);
        });
        Backend.on("/report/tripReport", r -> {
            List<JsonObject> pts = points(vehicle(r, "assetid"), date(r.f("fromdate")), dayEnd(r.f("todate")));
            if (pts.size() < 2) return reply("success", 2001, NO_DATA);
            long min = r.f("minimumStopTime").isEmpty() ? 0 : Long.parseLong(r.f("minimumStopTime").trim());
            boolean[] move = new boolean[pts.size()];
            for (int i = 0; i < pts.size(); i++) move[i] = MOVING.test(pts.get(i));
            for (int[] run : runs(pts, STOPPED)) // a stop shorter than the minimum between two moves is part of the trip
                if (run[0] > 0 && move[run[1]] && secs(pts.get(run[0]), pts.get(run[1])) < min) Arrays.fill(move, run[0], run[1], true);
            List<JsonObject> l = new ArrayList<>();
            long running = 0, stopped = 0;
            int max = 0;
            for (int i = 0; i < pts.size(); ) {
                boolean moving = move[i];
                int j = i;
                while (j + 1 < pts.size() && move[j + 1] == moving) j++;
                int end = Math.min(j + 1, pts.size() - 1);
                JsonObject a = pts.get(i), b = pts.get(end);
                i = j + 1;
                if (moving) running += secs(a, b);
                else if (secs(a, b) < min) continue; // a short stop before the first move or after the last is no stop
                else stopped += secs(a, b);
                l.add(obj("activity", moving ? "Moving" : "Stopped", "startTime", s(a, "deviceTime"), "lat", s(a, "latitude"),
                        "long", s(a, "longitude"), "distance", f1(km(a, b)), "timediff", String.valueOf(secs(a, b))));
            }
            for (JsonObject p : pts) max = Math.max(max, (int) d(p, "speed"));
            double dist = km(pts.get(0), pts.get(pts.size() - 1));
            return ok("success", "Success", "device", l, "calculatedDistance", f1(dist) + " km", "mileAge", f1(dist),
                    "runningTime", hms(running), "stopageTime", hms(stopped), "maxspeed", max + " km/h",
                    "avgspeed", (running == 0 ? 0 : Math.round(dist / (running / 3600.0))) + " km/h");
        });
        Backend.on("/report/speedReport", r -> {
            List<JsonObject> l = new ArrayList<>();
            long slot = r.f("timeSlot").isEmpty() ? 0 : Long.parseLong(r.f("timeSlot").trim());
            JsonObject last = null;
            for (JsonObject p : points(vehicle(r, "assetid"), date(r.f("fromdate")), dayEnd(r.f("todate")))) {
                if (last != null && secs(last, p) < slot) continue;
                l.add(copy(p, "deviceTime", "latitude", "longitude", "speedKPH=speed"));
                last = p;
            }
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "speedlist", l);
        });
        Backend.on("/report/dailySummaryReport", r -> {
            String dayPart = r.f("reportDate").trim().split(" ")[0];
            List<JsonObject> l = new ArrayList<>();
            long slot = (r.f("timeSlot").isEmpty() ? 0 : Long.parseLong(r.f("timeSlot").trim())) * 60;
            JsonObject last = null;
            for (JsonObject p : points(vehicle(r, "assetID"), date(dayPart + " " + r.f("fromTime").trim()), dayEnd(dayPart + " " + r.f("toTime").trim()))) {
                if (last != null && secs(last, p) < slot) continue;
                l.add(Backend.set(copy(p, "deviceTime", "latitude", "longitude", "speedKPH=speed"), "mileAge", String.valueOf((long) (d(p, "mileAge") * 1000))));
                last = p;
            }
            int page = r.f("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.f("page").trim())), from = (page - 1) * 20;
            List<JsonObject> part = from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + 20));
            return part.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "data", part);
        });
        Backend.on("/report/overSpeedReport", r -> {
            String dayPart = r.f("reportDate").trim().split(" ")[0];
            double limit = r.f("speedLimit").isEmpty() ? OVERSPEED : Double.parseDouble(r.f("speedLimit").trim());
            List<JsonObject> pts = points(vehicle(r, "assetID"), date(dayPart + " " + r.f("fromTime").trim()), dayEnd(dayPart + " " + r.f("toTime").trim()));
            List<JsonObject> l = new ArrayList<>();
            for (int[] run : runs(pts, p -> d(p, "speed") > limit)) {
                JsonObject a = pts.get(run[0]), top = a;
                for (int i = run[0]; i < run[1]; i++) if (d(pts.get(i), "speed") > d(top, "speed")) top = pts.get(i);
                l.add(obj("deviceTime", s(a, "deviceTime"), "latitude", s(a, "latitude"), "longitude", s(a, "longitude"),
                        "speed", s(top, "speed"), "mileAge", s(a, "mileAge"), "duration", String.valueOf(Math.max(1, secs(a, pts.get(run[1]))))));
            }
            return l.isEmpty() ? reply("success", 2001, "No over speed found for the selected period") : ok("success", "Success", "data", l);
        });
        Backend.on("/Report/idleTimeReport", r -> {
            JsonObject a = vehicle(r, "assetID");
            List<JsonObject> pts = points(a, date(r.f("sdate")), dayEnd(r.f("edate")));
            long min = r.f("timeSlotInSec").isEmpty() ? 0 : Long.parseLong(r.f("timeSlotInSec").trim()), total = 0;
            List<JsonObject> l = new ArrayList<>();
            for (int[] run : runs(pts, IDLE)) {
                JsonObject x = pts.get(run[0]), y = pts.get(run[1]);
                long t = secs(x, y);
                if (t < min || t == 0) continue;
                total += t;
                l.add(obj("startTime", s(x, "deviceTime"), "endTime", s(y, "deviceTime"), "idleTimeInhr", hms(t),
                        "latitude", s(x, "latitude"), "longitude", s(x, "longitude")));
            }
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "deviceName", s(a, "deviceID"),
                    "assetName", s(a, "assetName"), "totalIdleTime", total, "formattedTotalIdleTime", hms(total), "data", l);
        });
        Backend.on("/report/ignitionReport", r -> {
            List<JsonObject> l = spans(points(vehicle(r, "assetid"), date(r.f("fromdate")), dayEnd(r.f("todate"))), IGNITION);
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "data", l);
        });
        Backend.on("/report/GetACReport", r -> {
            List<JsonObject> l = spans(points(vehicle(r, "assetid"), date(r.f("fromdate")), dayEnd(r.f("todate"))), AC);
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "data", l);
        });
        Backend.on("/report/sosReport", r -> {
            JsonObject a = vehicle(r, "assetid");
            Date from = date(r.f("fromdate")), to = dayEnd(r.f("fromdate"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : where("sosEvents", "assetID", s(a, "assetID"))) {
                Date t = date(s(e, "start"));
                if (a != null && from != null && !t.before(from) && !t.after(to)) l.add(copy(e, "start", "end", "startlatitude",
                        "startlongitude", "endlatitude", "endlongitude"));
            }
            return l.isEmpty() ? reply("success", 2001, "No SOS found for the selected date") : ok("success", "Success", "data", l);
        });
        Backend.on("/report/GetDistanceReportByTrip", r -> {
            List<JsonObject> pts = points(vehicle(r, "assetID"), date(r.f("selectdate")), dayEnd(r.f("todate")));
            List<JsonObject> l = new ArrayList<>();
            for (int[] run : runs(pts, IGNITION)) {
                JsonObject a = pts.get(run[0]), b = pts.get(run[1]);
                long idle = 0;
                for (int[] i : runs(pts.subList(run[0], run[1] + 1), IDLE)) idle += secs(pts.get(run[0] + i[0]), pts.get(run[0] + i[1]));
                l.add(obj("start", s(a, "deviceTime"), "end", s(b, "deviceTime"), "startlatitude", s(a, "latitude"), "startlongitude", s(a, "longitude"),
                        "endlatitude", s(b, "latitude"), "endlongitude", s(b, "longitude"), "distancetravlled", f1(km(a, b)),
                        "diff", String.valueOf(secs(a, b)), "startmileage", d(a, "mileAge"), "endmileage", d(b, "mileAge"),
                        "idleTime", hms(idle), "totalTime", hms(secs(a, b))));
            }
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "distance", l);
        });
        Backend.on("/report/mileageReport", r -> {
            JsonObject a = vehicle(r, "assetid");
            Date end = date(r.f("todate"));
            List<JsonObject> l = new ArrayList<>();
            for (int i = 6; i >= 0 && end != null; i--) {
                Date from = date(day(plusDays(end, -i)));
                List<JsonObject> pts = points(a, from, dayEnd(day(from)));
                if (pts.isEmpty()) continue;
                double used = 0;
                for (int k = 1; k < pts.size(); k++) used += Math.max(0, d(pts.get(k - 1), "fuel") - d(pts.get(k), "fuel"));
                l.add(obj("date", day(from), "km", f1(km(pts.get(0), pts.get(pts.size() - 1))), "fuelconsumed", f1(used)));
            }
            return l.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "mileagelist", l);
        });
        Backend.on("/report/GetDailyReportsByAccount", r -> {
            Date from = date(r.f("fromDate")), to = dayEnd(r.f("reportDate").trim().split(" ")[0]);
            List<JsonObject> pts = points(vehicle(r, "assetID"), from, to);
            return pts.isEmpty() ? reply("success", 2001, NO_DATA) : ok("success", "Success", "data", List.of(summary(pts, from, to, false)));
        });
        Backend.on("/report/getMonthlyStatusReport", r -> {
            Date from = date(r.f("fromDate")), to = dayEnd(r.f("toDate"));
            List<JsonObject> pts = points(vehicle(r, "assetID"), from, to);
            return pts.isEmpty() ? reply("code", 2001, NO_DATA) : ok("code", "Success", "data", summary(pts, from, to, true));
        });
        Backend.on("/report/getMonthlyReport", r -> {
            JsonObject a = vehicle(r, "assetID");
            Date from = date(r.f("fromDate")), to = dayEnd(r.f("toDate"));
            List<JsonObject> l = new ArrayList<>();
            for (Date dd = from; dd != null && to != null && !dd.after(to); dd = plusDays(dd, 1)) {
                Date start = date(day(dd));
                List<JsonObject> pts = points(a, start, dayEnd(day(dd)));
                if (!pts.isEmpty()) {
                    JsonObject sm = summary(pts, start, start, true);
                    sm.addProperty("idleCount", Integer.parseInt(s(sm, "idleCount")));
                    l.add(sm);
                }
            }
            return l.isEmpty() ? reply("code", 2001, NO_DATA) : ok("code", "Success", "data", l);
        });
        Backend.on("/report/getFuelReport", r -> {
            JsonObject a = vehicle(r, "assetID");
            List<JsonObject> pts = points(a, date(r.f("fromdate")), dayEnd(r.f("todate")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : pts)
                l.add(obj("fuelvalue", Math.round(d(p, "fuel") * 1000 / d(a, "maxfuel")) / 10.0, "fueltime", s(p, "deviceTime"),
                        "busspeed", (int) d(p, "speed"), "distancetraveled", Math.round(km(pts.get(0), p) * 10) / 10.0,
                        "mileAge", d(p, "mileAge"), "fuelvaluelitre", d(p, "fuel")));
            return l.isEmpty() ? reply("code", 2001, NO_DATA)
                    : ok("code", "Success", "maxfuel", s(a, "maxfuel"), "assetname", s(a, "assetName"), "fueldata", l);
        });
        Backend.on("/report/GetDailyFuelReport", r -> {
            JsonObject a = vehicle(r, "assetID");
            List<JsonObject> pts = points(a, date(r.f("fromdate")), dayEnd(r.f("todate")));
            if (pts.isEmpty()) return reply("success", 2001, NO_DATA);
            double refill = 0, used = 0;
            for (int k = 1; k < pts.size(); k++) {
                double diff = d(pts.get(k), "fuel") - d(pts.get(k - 1), "fuel");
                if (diff > 0) refill += diff;
                else used -= diff;
            }
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : pts)
                l.add(obj("fuelvalue", s(p, "fuel"), "fueltime", s(p, "deviceTime"), "distancetraveled", f1(km(pts.get(0), p)),
                        "mileage", s(p, "mileAge"), "fuelvaluelitre", s(p, "fuel"), "assetName", s(a, "assetName"), "totalrefillfuel", f1(refill)));
            JsonObject first = pts.get(0), last = pts.get(pts.size() - 1);
            return ok("success", "Success", "sfvalue", s(first, "fuel"), "sfdate", s(first, "deviceTime"), "ntime", s(last, "deviceTime"),
                    "distancetraveled", f1(km(first, last)), "efvalue", s(last, "fuel"), "totalrefillfuel", f1(refill),
                    "fuelConsumed", f1(used), "data", l);
        });
        Backend.on("/report/GetFuelCallibrationdata", r -> {
            JsonObject a = vehicle(r, "assetID");
            return a == null ? reply("success", 2001, "Vehicle not found") : ok("success", "Success", "maxfuel", s(a, "maxfuel"));
        });
        Backend.on("/report/areaFenceReport", r -> {
            JsonObject a = vehicle(r, "assetID");
            Date from = date(r.f("fromDate"));
            int days = r.f("noDays").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.f("noDays").trim()));
            List<JsonObject> pts = from == null ? new ArrayList<>() : points(a, from, new Date(plusDays(from, days).getTime() - 1000));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where("fences", "fenceType", "AREAFENCE", "deviceRouteID", r.f("deviceRouteID"))) {
                boolean mine = false;
                for (JsonElement e : f.getAsJsonArray("assetIDs")) mine |= e.getAsString().equals(s(a, "assetID"));
                if (!mine) continue;
                List<double[]> poly = new ArrayList<>();
                for (JsonElement e : f.getAsJsonArray("points"))
                    poly.add(new double[]{d(e.getAsJsonObject(), "latitude"), d(e.getAsJsonObject(), "longitude")});
                for (int[] run : runs(pts, p -> inside(d(p, "latitude"), d(p, "longitude"), poly))) {
                    JsonObject in = pts.get(run[0]), out = pts.get(run[1]);
                    boolean left = !inside(d(out, "latitude"), d(out, "longitude"), poly);
                    l.add(obj("routeName", s(f, "routeName"), "inDeviceTime", s(in, "deviceTime"), "inLatitude", s(in, "latitude"),
                            "inLongitude", s(in, "longitude"), "outDeviceTime", left ? s(out, "deviceTime") : "",
                            "outLatitude", left ? s(out, "latitude") : "", "outLongitude", left ? s(out, "longitude") : ""));
                }
            }
            l.sort((x, y) -> s(x, "inDeviceTime").compareTo(s(y, "inDeviceTime")));
            return l.isEmpty() ? reply("code", 2001, "No area fence visit found for the selected period") : ok("code", "Success", "data", l);
        });
        Backend.on("/snapShot/getSnapShotByHour", r -> {
            Date dd = date(r.f("date"));
            Set<String> hours = new LinkedHashSet<>();
            for (JsonObject x : where("snapshots", "assetID", s(vehicle(r, "assetID"), "assetID")))
                if (dd != null && vehicle(r, "assetID") != null && s(x, "date").equals(day(dd))) hours.add(s(x, "hour"));
            List<JsonObject> l = new ArrayList<>();
            for (String h : hours) l.add(obj("hour", h));
            return l.isEmpty() ? reply("success", 2001, "No snapshot found for the selected date") : ok("success", "Success", "data", l);
        });
        Backend.on("/snapShot/getSnapShot", r -> {
            Date dd = date(r.f("date"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("snapshots", "assetID", s(vehicle(r, "assetID"), "assetID"), "hour", r.f("hour")))
                if (dd != null && vehicle(r, "assetID") != null && s(x, "date").equals(day(dd))) l.add(copy(x, "image", "title"));
            return l.isEmpty() ? reply("success", 2001, "No snapshot found for this hour") : ok("success", "Success", "data", l);
        });
        Backend.on("/Attendance/getDailyStudentAttendanceReport", r -> {
            List<JsonObject> l = attendance(where("attendance", "accountID", r.f("accountID"), "categoryID", r.f("categoryID"),
                    "deviceRouteID", r.f("deviceRouteID")), r.f("date"), r.f("accountID").isEmpty());
            l.removeIf(x -> !s(x, "type").matches("PICKUP|CHECKIN")); // one row a visit: the check-in log carries its check-out (dropTime)
            return list("code", "data", l);
        });
        Backend.on("/attendance/getDailyAttendance", r -> {
            JsonObject e = Backend.element(r.f("mobileNumber"));
            return list("code", "data", attendance(where("attendance", "elementID", s(e, "elementID")), r.f("date"), e == null));
        });
        Backend.on("/Attendance/getAttendanceReportByAssocID", r -> list("code", "data",
                attendance(where("attendance", "elementID", r.f("elementID")), r.f("date"), r.f("elementID").isEmpty())));
        Backend.on("/Attendance/getCurrentMonthStudentAttendanceReport", r -> {
            List<JsonObject> people = r.f("accountID").isEmpty() || r.f("categoryID").isEmpty() ? new ArrayList<>()
                    : where("elements", "accountID", r.f("accountID"), "categoryID", r.f("categoryID"));
            return monthly(people, r.f("date"));
        });
        Backend.on("/attendance/getMonthlyAttendance", r -> {
            JsonObject e = Backend.element(r.f("mobileNumber"));
            return monthly(e == null ? new ArrayList<>() : List.of(e), r.f("date"));
        });
    }

    /** Attendance records on the given day (or in the given month, for "yyyy-M"), oldest first. */
    static List<JsonObject> attendance(List<JsonObject> logs, String when, boolean none) {
        String prefix = prefix(when);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : logs) if (!none && !prefix.isEmpty() && s(l, "completionAt").startsWith(prefix)) out.add(copy(l));
        out.sort((x, y) -> s(x, "completionAt").compareTo(s(y, "completionAt")));
        return out;
    }

    /** "yyyy-MM-dd" for a day, "yyyy-MM" for a month, "" when the value is no date. */
    static String prefix(String when) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d{4})-(\\d{1,2})\\s*$").matcher(when);
        if (m.find()) return String.format(Locale.US, "%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
        Date d = date(when);
        return d == null ? "" : day(d);
    }

    private static JsonObject monthly(List<JsonObject> people, String month) {
        String prefix = prefix(month);
        if (prefix.length() > 7) prefix = prefix.substring(0, 7);
        List<JsonObject> l = new ArrayList<>();
        int total = 0;
        for (JsonObject p : people) {
            Set<String> days = new LinkedHashSet<>();
            for (JsonObject a : where("attendance", "elementID", s(p, "elementID")))
                if (!prefix.isEmpty() && s(a, "completionAt").startsWith(prefix)) days.add(s(a, "completionAt").substring(8, 10));
            List<String> sorted = new ArrayList<>(days);
            sorted.sort(null);
            total += sorted.size();
            l.add(obj("elementID", s(p, "elementID"), "name", s(p, "name"), "totalAttendance", String.valueOf(sorted.size()), "attendance", sorted));
        }
        return total == 0 ? reply("code", 2001, "No attendance found for this month", "data", new ArrayList<>())
                : ok("code", "Success", "monthlyTotal", String.valueOf(total), "data", l);
    }
}
