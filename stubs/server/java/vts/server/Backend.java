/*
 * Stand-in for the backend's REST calls (everything under /API/xssecure_xts/ except the reports)
 * and for the ad server: each path answers from the records in VtsServer, filtered by the
 * request's fields, and create/update/delete calls change those records. Envelope and field
 * names follow the app's response classes.
 */
package vts.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static vts.server.VtsServer.*;

final class Backend {

    private Backend() {
    }

    static void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---------------------------------------------------------------- shared look-ups

    /** An asset by its id or by its device id (some screens send the IMEI). */
    static JsonObject asset(String id) {
        JsonObject a = id.isEmpty() ? null : first("assets", "assetID", id); // an empty field filters nothing: no asset
        return a != null || id.isEmpty() ? a : first("assets", "deviceID", id);
    }

    /** The user with this e-mail and exactly this password, else null. */
    static JsonObject user(String email, String password) {
        JsonObject u = first("users", "email", email);
        return u != null && !email.isEmpty() && s(u, "password").equals(password) ? u : null;
    }

    static JsonObject element(String mobile) {
        return mobile.isEmpty() ? null : first("elements", "mobileNumber", mobile);
    }

    /** Marks the account as changed, so the next checkAccountUpdate answers 1001. */
    static void touch(String accountID) {
        for (JsonObject a : where("accounts", "accountID", accountID)) a.addProperty("lastUpdateTime", now());
    }

    static JsonObject voucherData(JsonObject v) {
        return copy(v, "voucherCode", "voucherID", "accountID", "validTill", "isDriver", "isTracker", "isPetrol", "isAttandance", "isJobPlan");
    }

    /** A voucher past its last day (validTill), or without one. */
    static boolean expired(JsonObject v) {
        Date till = dayEnd(s(v, "validTill"));
        return till == null || till.before(new Date());
    }

    /** The voucher of this code that the sending device (mobileNumber, androidKey) holds, while it is valid; else null. */
    static JsonObject held(Req r, String code) {
        JsonObject v = first("vouchers", "mobileNumber", r.f("mobileNumber"), "voucherCode", code, "androidKey", r.f("androidKey"), "status", "ACTIVE");
        return v == null || r.f("mobileNumber").isEmpty() || code.isEmpty() || r.f("androidKey").isEmpty() || expired(v) ? null : v;
    }

    static List<JsonObject> vouchers(List<JsonObject> l) {
        List<JsonObject> out = copies(l);
        for (JsonObject o : out) o.remove("androidKey");
        return out;
    }

    /** The tracker's state, kept on its voucher: status flag 1000 puts it to sleep, 1001 wakes it, others leave it. */
    static String trackerState(JsonObject v, String flag) {
        if (flag.equals("1000") || flag.equals("1001")) v.addProperty("trackerStatus", flag.equals("1000") ? "SLEEP" : "ACTIVE");
        return s(v, "trackerStatus").isEmpty() ? "ACTIVE" : s(v, "trackerStatus");
    }

    /** A job assignment merged with its job (PdMyJobs / PdviewassignJobList). */
    static JsonObject jobView(JsonObject asg) {
        JsonObject o = copy(first("jobs", "jobID", s(asg, "jobID")));
        for (String k : asg.keySet()) o.add(k, asg.get(k).deepCopy());
        return o;
    }

    /** A job or complaint assignment by id. */
    static JsonObject assignment(String id) {
        JsonObject a = first("jobAssignments", "assignmentID", id);
        return a != null ? a : first("complaintAssignments", "assignmentID", id);
    }

    /** Puts the key, value pairs into the record (nothing when there is no record). */
    static JsonObject set(JsonObject o, Object... kv) {
        if (o == null) return null;
        JsonObject v = obj(kv);
        for (String k : v.keySet()) o.add(k, v.get(k));
        return o;
    }

    // ---------------------------------------------------------------- ad server (http://api.example)

    static JsonObject ad(Req r) {
        if (r.path.endsWith("/adClicked")) return reply("code", OK, "Thank you for your interest");
        JsonObject a = first("ads", "apiKey", r.f("apiKey"), "screenType", r.f("screenType"));
        if (a == null || r.f("apiKey").isEmpty()) return reply("code", 2001, "No advertisement available");
        JsonObject data = copy(a);
        data.remove("apiKey");
        return ok("code", "Success", "data", data);
    }

    static void register() {
        // ------------------------------------------------------------ host, language, version, login
        on("/globalData/validateHost", r -> {
            String h = r.f("hostName").trim().toLowerCase().replaceAll("^https?://", "").replaceAll("[:/].*$", "");
            for (JsonObject p : rows("parents"))
                for (JsonElement e : p.getAsJsonArray("hosts"))
                    if (e.getAsString().equalsIgnoreCase(h)) {
                        JsonObject d = copy(p);
                        d.remove("hosts");
                        return ok("success", "Host verified", "data", List.of(d));
                    }
            return reply("success", 2001, "Invalid host name. Please check and try again");
        });
        on("/globalData/getLang", r -> list("success", "lang", copies(where("languages", "parentID", r.f("parentID")), "langID", "langName")));
        on("/globalData/getLanguage", r -> {
            JsonObject texts = r.f("langID").isEmpty() ? null : first("texts", "langID", r.f("langID"));
            if (first("languages", "langID", r.f("langID")) == null || texts == null)
                return reply("success", 2001, "Language not found");
            List<JsonObject> l = new ArrayList<>();
            for (String k : texts.keySet())
                if (!k.equals("langID")) l.add(obj("contentCode", k, "langContentText", texts.get(k).getAsString(), "langID", r.f("langID")));
            return ok("success", "Success", "data", l);
        });
        on("/globalData/checkVersionCode", r -> {
            JsonObject v = rows("versions").get(0);
            int sent;
            try {
                sent = Integer.parseInt(r.f("version").trim());
            } catch (NumberFormatException e) {
                sent = Integer.MAX_VALUE;
            }
            if (sent < Integer.parseInt(s(v, "latestVersionCode")))
                return ok("success", "A new version of the app is available", "version", s(v, "version"), "isForce", s(v, "isForce"),
                        "updateurl", s(v, "updateurl"), "lastupdate", s(v, "lastupdate"));
            return reply("success", 1002, "The app is up to date");
        });
        on("/globalData/checkAccountUpdate", r -> {
            JsonObject u = user(r.f("username"), r.f("password"));
            if (u == null || !s(u, "accountID").equals(r.f("accountID")))
                return reply("success", 2003, "Your session has expired. Please login again");
            JsonObject a = first("accounts", "accountID", r.f("accountID"));
            return s(a, "lastUpdateTime").equals(r.f("updatedTime")) ? reply("success", 1002, "No change in the account")
                    : reply("success", OK, "The account has been updated");
        });
        on("/globalData/getCountries", r -> list("code", "data", copies(rows("countries"))));
        on("/user/login", r -> {
            JsonObject u = user(r.f("username").trim(), r.f("password"));
            JsonObject acc = u == null ? null : first("accounts", "accountID", s(u, "accountID"));
            if (u == null || !matches(acc, "parentID", r.f("parentID"))) return reply("success", 2001, "Invalid e-mail or password");
            return ok("success", "Login successful", "xsgts", List.of(copy(u, "isNotification", "userID", "accountID", "regID", "accountName",
                    "viewAdMob", "latitude", "longitude", "firstName", "lastName", "mobile")));
        });
        on("/user/logoutUser", r -> ok("success", "Logged out"));
        on("/user/gcmRegister", r -> {
            JsonObject u = user(r.f("username").trim(), r.f("password"));
            if (u == null) return reply("success", 2001, "Invalid e-mail or password");
            put(u, r, "gcmID", "platformType");
            return ok("success", "Device registered for notifications");
        });
        on("/User/registerlogin", r -> first("users", "mobile", r.f("mobileNumber")) == null || r.f("mobileNumber").isEmpty()
                ? reply("code", 2001, "This mobile number is not registered")
                : ok("code", "OTP has been sent to your mobile number"));
        on("/User/matchotp", r -> {
            JsonObject u = r.f("mobileNumber").isEmpty() ? null : first("users", "mobile", r.f("mobileNumber"));
            if (u == null) return reply("code", 2001, "This mobile number is not registered");
            if (!s(u, "otp").equals(r.f("otpCode").trim())) return reply("code", 2002, "Invalid OTP. Please try again");
            return ok("code", "OTP verified", "data", copy(u, "isNotification", "userID", "accountID", "viewAdMob", "email", "password",
                    "latitude", "longitude", "firstName", "lastName", "diya", "mobile", "accountName", "regID"));
        });
        on("/User/resendotp", r -> first("users", "mobile", r.f("mobileNumber")) == null || r.f("mobileNumber").isEmpty()
                ? reply("code", 2001, "This mobile number is not registered")
                : ok("code", "OTP has been sent again"));
        on("/GlobalData/switchUserNotification", r -> {
            JsonObject u = first("users", "userID", r.f("userID"));
            if (u == null || r.f("userID").isEmpty()) return reply("code", 2001, "User not found");
            u.addProperty("isNotification", r.f("value"));
            return ok("code", "Notification setting saved");
        });
        on("/Wizard/checkAccount", r -> {
            JsonObject u = r.f("mobileNo").isEmpty() ? null : first("users", "mobile", r.f("mobileNo"));
            if (u == null) return reply("success", 2001, "No account found for this mobile number");
            JsonObject a = first("accounts", "accountID", s(u, "accountID"));
            JsonObject p = first("parents", "parentID", s(a, "parentID"));
            return ok("success", "Success", "data", set(copy(u, "userID", "accountName", "password", "viewAdMob", "firstName", "lastName",
                            "accountID", "latitude", "longitude", "emailID=email", "mobileNo=mobile"),
                    "parentID", s(a, "parentID"), "accountCode", s(a, "accountCode"), "website", s(p, "website"), "logoPath", s(p, "logoPath"),
                    "countryID", "101", "allowAndroidapp", "1", "isTrialOffer", "0"));
        });
        on("/Wizard/updateAccountUserDetail", r -> {
            JsonObject u = first("users", "userID", r.f("userID"));
            if (u == null || r.f("userID").isEmpty()) return reply("success", 2001, "User not found");
            put(u, r, "firstName", "lastName", "password");
            return ok("success", "Profile updated", "data", copy(u, "firstName", "lastName", "password"));
        });

        // ------------------------------------------------------------ add-device wizard
        on("/Wizard/checkImeiNumber", r -> {
            JsonObject d = first("stock", "IMEINumber", r.f("imeiNo").trim(), "parentID", r.f("parentID"));
            if (d == null || r.f("imeiNo").trim().isEmpty()) return reply("success", 2001, "Invalid IMEI number");
            if (s(d, "used").equals("1")) return reply("success", 2002, "This device is already registered");
            JsonObject op = first("operators", "operatorID", s(d, "operatorID"));
            return ok("success", "Success", "data", obj("simPhoneNumber", s(d, "simPhoneNumber"),
                    "operatorName", s(d, "operatorID").isEmpty() ? "" : s(op, "operatorName"), "isPaid", s(d, "isPaid")));
        });
        on("/Wizard/getNetworkOperators", r -> list("success", "data", copies(where("operators", "parentID", r.f("parentID")))));
        on("/Wizard/addSimDetail", r -> {
            JsonObject d = first("stock", "IMEINumber", r.f("IMEINumber").trim());
            if (d == null || r.f("IMEINumber").trim().isEmpty()) return reply("success", 2001, "Invalid IMEI number");
            if (r.f("simPhoneNumber").trim().isEmpty()) return reply("success", 2002, "Please enter the SIM number");
            put(d, r, "simPhoneNumber", "operatorID");
            return ok("success", "SIM details saved");
        });
        on("/Wizard/setDevice", r -> {
            String imei = r.f("IMEINumber").trim();
            JsonObject d = imei.isEmpty() ? null : first("stock", "IMEINumber", imei);
            if (d == null) return reply("success", 2001, "Invalid IMEI number");
            if (r.f("assetName").trim().isEmpty()) return reply("success", 2004, "Please enter the vehicle name");
            if (s(d, "used").equals("1") || first("assets", "deviceID", imei) != null)
                return reply("success", 2002, "This device is already registered");
            JsonObject coupon = first("deviceCoupons", "couponCode", r.f("couponCode").trim(), "IMEINumber", imei, "used", "0");
            if (s(d, "isPaid").equals("1") && (coupon == null || r.f("couponCode").trim().isEmpty()))
                return reply("success", 2005, "Invalid coupon code for this device");
            String acc = r.f("accountID");
            if (first("accounts", "accountID", acc) == null || acc.isEmpty()) {
                JsonObject u = first("users", "mobile", r.f("mobileNumber"));
                if (u == null || r.f("mobileNumber").isEmpty()) return reply("success", 2003, "Account not found");
                acc = s(u, "accountID");
            }
            String group = r.f("assetGroupID").isEmpty() || r.f("assetGroupID").equals("0") // "0": no group chosen (no account yet)
                    ? s(first("groups", "accountID", acc), "assetGroupID") : r.f("assetGroupID");
            d.addProperty("used", "1");
            if (s(d, "isPaid").equals("1")) coupon.addProperty("used", "1");
            insert("assets", "assetID", obj("deviceID", imei, "accountID", acc, "assetName", r.f("assetName"), "assetSubName", r.f("assetName"),
                    "assetIcon", "images/icons/car.png", "typeID", "1", "groupId", group, "assetType", "VEHICLE", "assetSubType", "CAR",
                    "assetCode", "", "description", r.f("assetName"), "simPhoneNumber", r.f("simPhoneNumber"), "networkOperator", r.f("networkOperator"),
                    "latitude", "12.971600", "longitude", "77.594600", "speed", "0", "mileAge", "0.0", "power", "0", "ignition", "0", "ac", "0",
                    "battery", "1", "batteryLevel", "100", "heading", "0", "deviceStatus", "2", "deviceTime", now(), "lastUpdatedAt", now(),
                    "currentStatus", "PARKED", "currentStatusTime", 0, "rawInputs", "00000000", "distanceTravelled", 0, "fuel", "0", "maxfuel", "60",
                    "isAreaFence", "0", "isGPSLock", "0", "isOBD", "0", "relaySystem", "0", "acRelaySystem", "0", "MinVoltage", "11.5",
                    "MaxVoltage", "14.2", "isVerifyVideo", "0", "isVerifyRC", "0", "lockStatus", "CLOSE", "lockCount", "0"));
            touch(acc);
            return ok("success", "Device added successfully");
        });

        // ------------------------------------------------------------ assets and live data
        on("/assets/getAssetSubasset", r -> {
            if (r.fields.containsKey("assetGroupID")) {
                List<String> groups = ids(r.f("assetGroupID"));
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject a : rows("assets")) if (groups.contains(s(a, "groupId"))) l.add(copy(a));
                return set(list("success", "asset_group", l), "code", l.isEmpty() ? 2001 : OK);
            }
            String when = s(first("accounts", "accountID", r.f("accountID")), "lastUpdateTime");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : where("groups", "accountID", r.f("accountID")))
                if (!r.f("accountID").isEmpty()) l.add(set(copy(g, "assetGroupID", "groupname"), "lastUpdateTime", when));
            return list("success", "assetGroup", l);
        });
        on("/Assets/getAllAssetsLiveData", r -> {
            JsonObject u = user(r.f("userEmail"), r.f("userPassword"));
            if (u == null || !s(u, "accountID").equals(r.f("accountID")))
                return reply("code", 2003, "Your session has expired. Please login again", "success", 2003);
            List<String> devices = ids(r.f("deviceID"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("assets", "accountID", r.f("accountID")))
                if (devices.isEmpty() || devices.contains(s(a, "deviceID"))) l.add(copy(a));
            return set(list("code", "data", l), "success", l.isEmpty() ? 2001 : OK);
        });
        on("/assets/getAssetStatusCounter", r -> {
            List<String> groups = ids(r.f("assetGroupID"));
            int total = 0, working = 0, moving = 0, idle = 0, parked = 0, ac = 0, unplugged = 0, over = 0;
            for (JsonObject a : rows("assets")) {
                if (!groups.contains(s(a, "groupId"))) continue;
                total++;
                if (!s(a, "deviceStatus").equals("3")) working++;
                String st = s(a, "currentStatus");
                if (st.equals("MOVING")) moving++;
                if (st.equals("IDEL")) idle++;
                if (st.equals("PARKED")) parked++;
                if (s(a, "ac").equals("1")) ac++;
                if (s(a, "power").equals("1")) unplugged++; // "0": plugged in
                if (d(a, "speed") > 60) over++;
            }
            if (total == 0) return reply("success", 2001, "No record found");
            return ok("success", "Success", "data", obj("totalAssets", total, "workingAssets", working, "notWorkingAssets", total - working,
                    "movingAssets", moving, "stopedAssets", idle, "parkAssets", parked, "acAssets", ac, "unPluggedPowerAssets", unplugged,
                    "overSpeedAssets", over));
        });
        on("/track/liveStatus", r -> {
            JsonObject u = user(r.f("userEmail"), r.f("userPassword"));
            if (u == null || !s(u, "accountID").equals(r.f("accountID")))
                return reply("success", 2003, "Your session has expired. Please login again");
            JsonObject a = asset(r.f("assetID"));
            if (a == null) return reply("success", 2001, "Vehicle not found");
            return ok("success", "Success", "data", set(copy(a, "mileAge", "batteryLevel", "ac", "power", "ignition", "assetSubType",
                            "currentStatus", "currentStatusTime", "lastUpdatedAt", "heading", "deviceStatus", "isVerifyVideo", "isVerifyRC",
                            "distanceTravelled", "Latitude=latitude", "Longitude=longitude", "Speed=speed", "DisplayName=assetName",
                            "AssociatedDevice=deviceID", "RawInputs=rawInputs", "MinVoltage", "MaxVoltage", "DeviceTime=deviceTime"),
                    "currentMileAge", d(a, "mileAge") * 1000));
        });
        on("/assets/getNearestAsset", r -> {
            double lat = Double.parseDouble(r.f("assetLatitude")), lng = Double.parseDouble(r.f("assetLongitude"));
            double radius = r.f("radius").isEmpty() ? 10 : Double.parseDouble(r.f("radius"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("assets", "accountID", r.f("accountID"))) {
                double km = Maps.km(lat, lng, d(a, "latitude"), d(a, "longitude"));
                if (s(a, "assetID").equals(r.f("assetID")) || km > radius) continue;
                l.add(set(copy(a, "assetName", "assetSubName", "deviceTime", "latitude", "longitude", "speedKPH=speed"),
                        "distance", String.format(java.util.Locale.US, "%.2f", km)));
            }
            l.sort((x, y) -> Double.compare(d(x, "distance"), d(y, "distance")));
            return l.isEmpty() ? reply("success", 2001, "No vehicle found within " + r.f("radius") + " km", "data", l)
                    : ok("success", "Success", "data", l);
        });
        on("/assets/getLockStatus", r -> {
            JsonObject a = asset(r.f("assetID"));
            if (a == null) return reply("code", 2001, "Vehicle not found");
            return ok("code", "Success", "data", copy(a, "OBD_Speed=speed", "the_MFpressure_is", "control_ModuleVoltage", "coolent_Temp",
                    "calculated_Value_Load", "engine_Speed", "ign_Adva_Angle", "intelTemp", "airMassFlow", "throttle", "longTermFuelConsumption",
                    "afrCofficient", "throttleAP", "fuelPressure", "instant_Fue_Cunsup", "remainingFuel=fuel", "left_Front_Door",
                    "right_Front_Door", "left_Back_Door", "righ_Back_Door", "trunck_Status", "central_Locking", "battery_Low_Voltage",
                    "LockStatus=lockStatus", "Lock Count=lockCount"));
        });
        on("/assets/imobalizer", r -> {
            JsonObject a = asset(r.f("assetID"));
            String type = r.f("imobalizerType"), action = r.f("action").toUpperCase();
            if (a == null) return reply("success", 2001, "Vehicle not found");
            boolean fitted = type.equalsIgnoreCase("NK_Lock") ? s(a, "isGPSLock").equals("1")
                    : type.equalsIgnoreCase("ACDVR") ? s(a, "acRelaySystem").equals("1") : s(a, "relaySystem").equals("1");
            if (!fitted) return reply("success", 2002, "This vehicle has no " + type + " control installed");
            if (type.equalsIgnoreCase("NK_Lock")) {
                a.addProperty("lockStatus", action.equals("UNLOCK") ? "OPEN" : "CLOSE");
                a.addProperty("lockCount", String.valueOf((int) d(a, "lockCount") + 1));
            } else {
                a.addProperty(type.equalsIgnoreCase("ACDVR") ? "acRelayStatus" : "relayStatus", action);
            }
            return ok("success", "Command sent successfully", "simPhoneNumber", s(a, "simPhoneNumber"),
                    "messageText", type.toUpperCase() + "," + action + "#");
        });
        on("/Asset/getAssetDvrDetail", r -> {
            JsonObject v = first("dvr", "assetID", r.f("assetID"));
            return v == null || r.f("assetID").isEmpty() ? reply("code", 2001, "No camera installed on this vehicle")
                    : ok("code", "Success", "data", copy(v));
        });
        on("/asset/checkInstallationCertificate", r -> {
            List<JsonObject> l = copies(where("certificates", "assetID", r.f("assetID")), "url", "label");
            return l.isEmpty() || r.f("assetID").isEmpty() ? reply("code", 2001, "Installation certificate is not available")
                    : ok("code", "Success", "data", l);
        });
        on("/globalData/getAssetType", r -> list("code", "data", copies(where("assetTypes", "parentTypeID", r.f("parentTypeID")),
                "typeID", "typeName", "description", "iconUrl")));
        on("/Asset/setAssetType", r -> {
            JsonObject t = first("assetTypes", "typeID", r.f("typeID")), a = asset(r.f("assetID"));
            if (t == null || a == null || r.f("typeID").isEmpty()) return reply("code", 2001, "Vehicle or icon not found");
            set(a, "typeID", s(t, "typeID"), "assetIcon", s(t, "iconUrl"));
            touch(s(a, "accountID"));
            return ok("code", "Vehicle icon changed");
        });

        // ------------------------------------------------------------ orders, packages, vouchers
        on("/asset/getUnAssocAssets", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("assets", "accountID", r.f("accountID")))
                if (first("orderAssets", "assetID", s(a, "assetID")) == null && !r.f("accountID").isEmpty())
                    l.add(copy(a, "assetID", "assetName", "assetType"));
            return list("code", "data", l);
        });
        on("/order/getOrderAssets", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject oa : where("orderAssets", "orderID", r.f("orderID"), "assetID", r.f("assetID")))
                l.add(set(copy(asset(s(oa, "assetID")), "assetID", "assetName", "assetSubName", "assetCode"), "orderID", s(oa, "orderID")));
            return list("code", "data", l);
        });
        on("/Order/setOrderAsset", r -> {
            JsonObject o = first("orders", "orderID", r.f("orderID"));
            if (o == null || asset(r.f("assetID")) == null || r.f("orderID").isEmpty()) return reply("code", 2001, "Order or vehicle not found");
            if (s(o, "status").equals("PENDING")) return reply("code", 2005, "This order is not paid yet. Please complete the payment");
            if (first("orderAssets", "assetID", r.f("assetID")) != null) return reply("code", 2002, "This vehicle is already in an order");
            if (where("orderAssets", "orderID", r.f("orderID")).size() >= d(o, "assetLimit"))
                return reply("code", 2004, "The vehicle limit of this order is reached");
            rows("orderAssets").add(obj("orderID", r.f("orderID"), "assetID", r.f("assetID")));
            return ok("code", "Vehicle added to the order");
        });
        on("/Order/getOrders", r -> {
            if (first("accounts", "accountID", r.f("accountID")) == null || r.f("accountID").isEmpty())
                return reply("code", 2003, "Your session has expired. Please login again");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : where("orders", "accountID", r.f("accountID"), "packageType", r.f("packageType")))
                l.add(set(copy(o), "totalAssociatedAssets", String.valueOf(where("orderAssets", "orderID", s(o, "orderID")).size())));
            return list("code", "data", l);
        });
        on("/Packages/getPackages", r -> list("code", "data", copies(where("packages", "packageType", r.f("packageType")))));
        on("/order/placeOrder", r -> {
            JsonObject p = first("packages", "packageID", r.f("packageID"));
            if (p == null || r.f("packageID").isEmpty()) return reply("code", 2001, "Package not found");
            if (first("accounts", "accountID", r.f("accountID")) == null) return reply("code", 2003, "Your session has expired. Please login again");
            if (!r.f("assetLimit").matches("0*[1-9]\\d*")) return reply("code", 2002, "Please enter the number of units");
            String ordered = r.f("orderdate").isEmpty() ? now() : r.f("orderdate");
            java.util.Calendar end = java.util.Calendar.getInstance(); // the last day of the package's billing cycle
            end.setTime(date(ordered) == null ? new Date() : date(ordered));
            end.add(java.util.Calendar.DAY_OF_MONTH, Integer.parseInt(s(p, "billingCycle")) - 1);
            JsonObject o = insert("orders", "orderID", obj("accountID", r.f("accountID"), "pkgID", s(p, "packageID"), "packageName", s(p, "packageName"),
                    "packageType", s(p, "packageType"), "nickName", s(p, "packageName"), "amount", s(p, "rate"), "addonAmount", "0", "discount", "0",
                    "orderedOn", ordered, "durationDays", s(p, "billingCycle"), "expiryOn", day(end.getTime()) + " 23:59:59",
                    "assetLimit", r.f("assetLimit"), "status", "PENDING"));
            return ok("code", "Order placed. Please complete the payment", "data", obj("paymentURL", payment(o)));
        });
        on("/Order/RenewOrder", r -> {
            JsonObject o = first("orders", "orderID", r.f("orderID"), "accountID", r.f("accountID"));
            JsonObject p = first("packages", "packageID", r.f("packageID"));
            if (o == null || p == null || r.f("orderID").isEmpty()) return reply("code", 2001, "Order or package not found");
            set(o, "status", "RENEWAL_PENDING", "updatedAt", now()); // the package changes once the renewal is paid
            return ok("code", "Renewal placed. Please complete the payment", "data", obj("paymentURL", payment(o)));
        });
        on("/OfferedServices/getVouchers", r -> list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : vouchers(where("vouchers", "accountID", r.f("accountID"), "orderID", r.f("orderID")))));
        on("/OfferedServices/createVouchers", r -> {
            JsonObject o = first("orders", "orderID", r.f("orderID"), "accountID", r.f("accountID"));
            if (o == null || r.f("orderID").isEmpty()) return reply("code", 2001, "Order not found");
            if (s(o, "status").equals("PENDING")) return reply("code", 2005, "This order is not paid yet. Please complete the payment");
            int units = r.f("units").isEmpty() ? 1 : Integer.parseInt(r.f("units"));
            if (where("vouchers", "orderID", r.f("orderID")).size() + units > d(o, "assetLimit"))
                return reply("code", 2004, "No free units left in this order");
            List<JsonObject> made = new ArrayList<>();
            for (int i = 0; i < units; i++) {
                JsonObject v = insert("vouchers", "voucherID", obj("accountID", r.f("accountID"), "orderID", r.f("orderID"),
                        "mobileNumber", r.f("mobileNumber"), "name", r.f("name"), "androidKey", "", "validFrom", day(new Date()),
                        "validTill", s(o, "expiryOn"), "isDriver", "1", "isTracker", "1", "isPetrol", "0", "isAttandance", "1", "isJobPlan", "1",
                        "verifiedAt", "", "createdAt", now(), "createdBy", r.f("userID"), "status", "ACTIVE"));
                set(v, "voucherCode", "VTS" + s(v, "voucherID"), "uniqueKey", "UK-" + s(v, "voucherID"));
                made.add(v);
            }
            return ok("code", "Voucher created", "data", vouchers(made));
        });
        on("/OfferedServices/resetVoucherCode", r -> {
            JsonObject v = first("vouchers", "voucherID", r.f("voucherID"), "accountID", r.f("accountID"));
            if (v == null || r.f("voucherID").isEmpty()) return reply("code", 2001, "Voucher not found");
            set(v, "voucherCode", "VTS" + s(v, "voucherID") + "R" + (System.currentTimeMillis() / 1000 % 1000), "androidKey", "", "verifiedAt", "");
            put(v, r, "mobileNumber", "name");
            return ok("code", "Voucher code has been reset", "data", vouchers(List.of(v)));
        });
        on("/OfferedServices/resetDevice", r -> {
            JsonObject v = first("vouchers", "voucherID", r.f("voucherID"), "accountID", r.f("accountID"));
            if (v == null || r.f("voucherID").isEmpty()) return reply("code", 2001, "Voucher not found");
            set(v, "androidKey", "", "verifiedAt", "");
            return ok("code", "Device has been reset", "data", vouchers(List.of(v)));
        });
        on("/OfferedServices/setServices", r -> {
            JsonObject v = first("vouchers", "voucherID", r.f("voucherID"), "accountID", r.f("accountID"));
            String type = r.f("serviceType");
            if (v == null || r.f("voucherID").isEmpty()) return reply("code", 2001, "Voucher not found");
            if (!List.of("isTracker", "isDriver", "isJobPlan", "isPetrol", "isAttandance").contains(type))
                return reply("code", 2002, "Unknown service");
            v.addProperty(type, r.f("serviceTypeValue"));
            return ok("code", "Service updated", "data", voucherData(v));
        });
        on("/OfferedServices/checkVoucherCode", r -> {
            JsonObject v = r.f("mobileNumber").isEmpty() ? null : first("vouchers", "mobileNumber", r.f("mobileNumber"), "status", "ACTIVE");
            if (v == null) return reply("code", 2001, "No voucher found for this mobile number");
            if (expired(v)) return reply("code", 2005, "This voucher has expired. Ask your administrator to renew it");
            if (s(v, "androidKey").isEmpty()) return reply("code", 2004, "Voucher found. Please confirm it for this device", "data", voucherData(v));
            if (!s(v, "androidKey").equals(r.f("androidKey")))
                return reply("code", 2003, "This voucher is in use on another device. Ask your administrator to reset it");
            return ok("code", "Success", "data", voucherData(v));
        });
        on("/OfferedServices/setVoucherCode", r -> {
            JsonObject v = first("vouchers", "mobileNumber", r.f("mobileNumber"), "voucherCode", r.f("voucherCode"));
            if (v == null || r.f("voucherCode").isEmpty() || r.f("mobileNumber").isEmpty()) return reply("code", 2001, "Invalid voucher code");
            if (expired(v)) return reply("code", 2005, "This voucher has expired. Ask your administrator to renew it");
            if (!s(v, "androidKey").isEmpty() && !s(v, "androidKey").equals(r.f("androidKey")))
                return reply("code", 2003, "This voucher is in use on another device. Ask your administrator to reset it");
            set(v, "androidKey", r.f("androidKey"), "verifiedAt", now());
            return ok("code", "Voucher activated on this device", "data", voucherData(v));
        });

        // ------------------------------------------------------------ driver / mobile-tracker hub
        on("/Driver/getAssets", r -> {
            JsonObject v = first("vouchers", "mobileNumber", r.f("mobileNumber"), "voucherCode", r.f("voucherCode"));
            if (v == null || r.f("mobileNumber").isEmpty()) return reply("code", 2003, "Your voucher is not valid");
            return list("code", "data", copies(where("assets", "accountID", s(v, "accountID")), "assetID", "assetName", "assetSubName",
                    "assetType", "assetSubType", "assetCode", "description"));
        });
        on("/Asset/getAssetRoutes", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : where("routePlans", "assetID", r.f("assetID"))) {
                if (r.f("assetID").isEmpty()) break;
                JsonObject o = copy(first("routes", "routeID", s(p, "routeID")), "routeName", "sLatitude", "sLongitude", "sourceAddress",
                        "dLatitude", "dLongitude", "destinationAddress", "distance");
                l.add(set(o, "routePlanID", s(p, "routePlanID"), "routeID", s(p, "routeID"), "assetID", s(p, "assetID"), "startDate", s(p, "startDate"),
                        "endDate", s(p, "endDate"), "startTime", s(p, "startTime"), "endTime", s(p, "endTime")));
            }
            return list("code", "data", l);
        });
        on("/RoutePlan/getRouteWayPoints", r -> {
            List<JsonObject> l = copies(where("wayPoints", "routeID", r.f("routeID")));
            l.sort((x, y) -> Double.compare(d(x, "order"), d(y, "order")));
            return list("code", "data", r.f("routeID").isEmpty() ? new ArrayList<>() : l);
        });
        on("/RoutePlan/getRouteJobs", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject j : rows("routeJobs")) {
                JsonObject plan = first("routePlans", "routePlanID", s(j, "routePlanID"));
                boolean mine = !r.f("routePlanID").isEmpty()
                        && (s(j, "routePlanID").equals(r.f("routePlanID")) || s(plan, "routeID").equals(r.f("routePlanID")));
                if (mine && matches(j, "stoppageID", r.f("routeWayPointID"))) l.add(copy(j));
            }
            return list("code", "data", l);
        });
        on("/RoutePlan/setJobCompletion", r -> {
            JsonObject j = first("routeJobs", "assocID", r.f("assocID"));
            if (j == null || r.f("assocID").isEmpty()) return reply("code", 2001, "Record not found");
            String type = r.f("type").toUpperCase();
            set(j, "type", type, "status", type.equals("DROP") ? "COMPLETED" : "RUNNING", "lastUpdatedAt", now());
            JsonObject plan = first("routePlans", "routePlanID", s(j, "routePlanID"));
            JsonObject route = first("routes", "routeID", s(plan, "routeID"));
            String when = date(r.f("dateTime")) == null ? now() : fmt(date(r.f("dateTime")));
            insert("attendance", "logID", obj("type", type, "completionAt", when, "dropTime", type.equals("DROP") ? when : "",
                    "parentRouteAssocID", s(j, "routePlanID"), "assocID", s(j, "assocID"), "elementID", s(j, "elementID"), "name", s(j, "name"),
                    "latitude", r.f("latitude"), "longitude", r.f("longitude"), "uniqueID", s(j, "uniqueID"), "stoppageName", s(j, "stoppageName"),
                    "accuracy", "", "routeName", s(route, "routeName"), "categoryName", s(j, "categoryName"), "categoryID", s(j, "categoryID"),
                    "deviceRouteID", "", "accountID", s(route, "accountID")));
            return ok("code", type.equals("DROP") ? "Dropped successfully" : "Picked successfully");
        });
        on("/RoutePlan/finishRide", r -> {
            JsonObject p = first("routePlans", "routePlanID", r.f("routePlanID"));
            if (p == null || r.f("routePlanID").isEmpty()) return reply("code", 2001, "Route not found");
            if (!s(p, "finishOTP").isEmpty()) return ok("code", "Please enter the OTP to finish the ride", "isOTP", "1");
            p.addProperty("status", "COMPLETED");
            return ok("code", "Ride finished", "isOTP", "0");
        });
        on("/RoutePlan/matchRideFinishOTP", r -> {
            JsonObject p = first("routePlans", "routePlanID", r.f("routePlanID"));
            if (p == null || r.f("routePlanID").isEmpty()) return reply("code", 2001, "Route not found");
            if (!s(p, "finishOTP").equals(r.f("otp").trim())) return reply("code", 2002, "Invalid OTP. Please try again");
            p.addProperty("status", "COMPLETED");
            return ok("code", "Ride finished");
        });
        on("/attendance/setAttendance", r -> {
            JsonObject e = element(r.f("mobileNumber"));
            if (e == null) return reply("code", 2001, "This mobile number is not registered");
            insert("attendance", "logID", obj("type", r.f("action"), "completionAt", now(), "dropTime", "", "parentRouteAssocID", "",
                    "assocID", "", "elementID", s(e, "elementID"), "name", s(e, "name"), "latitude", r.f("latitude"), "longitude", r.f("longitude"),
                    "uniqueID", s(e, "uniqueID"), "stoppageName", "", "accuracy", r.f("accuracy"), "routeName", "", "categoryName", "Field staff",
                    "categoryID", s(e, "categoryID"), "deviceRouteID", "", "accountID", s(e, "accountID")));
            return ok("code", "Attendance saved: " + r.f("action"));
        });
        on("/PersonTracker/syncDevice", r -> {
            JsonObject v = held(r, r.f("key"));
            if (!s(v, "isTracker").equals("1")) return reply("success", 2003, "Tracker service is not active for this number");
            JsonObject a = first("assets", "deviceID", r.f("mobileNumber"));
            return reply("success", 100, "Device registered", "newkey", r.f("key"), "timecorrect", "0", "mileAge", a == null ? "0" : s(a, "mileAge"),
                    "assetName", a == null ? s(v, "name") : s(a, "assetName"), "assetSubName", s(a, "assetSubName"),
                    "lastupdate", a == null ? "" : s(a, "deviceTime"), "polltime", "30", "status", trackerState(v, r.f("statusflag")), "smsNotify", "0", "smsNotifyNumber", "",
                    "smsNotifyServer", "0", "smsServerNumber", "", "smsHeartbeatTime", "0", "appTrackerMode", "NORMAL", "changeTrackerMode", "0",
                    "displayApp", "1");
        });
        on("/PersonTracker/uploadtrackerdata", r -> {
            if (!s(held(r, r.f("api")), "isTracker").equals("1")) return reply("success", 2003, "Tracker service is not active for this number");
            List<String> lat = values(r.f("latitude")), lng = values(r.f("longitude")), time = values(r.f("devicetime")),
                    speed = values(r.f("speed")), battery = values(r.f("battery"));
            JsonObject a = first("assets", "deviceID", r.f("mobileNumber"));
            String last = "";
            for (int i = 0; i < lat.size() && i < lng.size(); i++) {
                Date t = i < time.size() ? date(time.get(i)) : null;
                last = t == null ? now() : fmt(t);
                String spd = String.valueOf(Math.round(i < speed.size() && speed.get(i).matches("-?\\d+(\\.\\d+)?") ? Double.parseDouble(speed.get(i)) : 0));
                if (a == null) continue;
                JsonObject p = obj("assetID", s(a, "assetID"), "deviceTime", last, "latitude", lat.get(i), "longitude", lng.get(i), "speed", spd,
                        "ignition", "1", "ac", "0", "mileAge", s(a, "mileAge"), "fuel", "0", "heading", "0");
                rows("track").add(p);
                set(a, "latitude", lat.get(i), "longitude", lng.get(i), "speed", spd, "deviceTime", last, "lastUpdatedAt", last,
                        "batteryLevel", i < battery.size() ? battery.get(i) : s(a, "batteryLevel"), "deviceStatus", d(p, "speed") > 0 ? "1" : "2",
                        "currentStatus", d(p, "speed") > 0 ? "MOVING" : "PARKED");
            }
            return reply("success", 100, "Data uploaded", "lastupdatedtime", last);
        });
        on("/PersonTracker/uploadgpsstatuslog", r -> {
            JsonObject v = r.f("mobileNumber").isEmpty() ? null : first("vouchers", "mobileNumber", r.f("mobileNumber"), "isTracker", "1");
            if (v == null) return reply("success", 2003, "Tracker service is not active for this number");
            set(v, "gpsflag", r.f("gpsflag"), "gpsTime", r.f("time"));
            return reply("success", 100, "GPS status saved");
        });
        on("/PersonTracker/updatetrackerchangestatus", r -> {
            JsonObject v = r.f("mobileNumber").isEmpty() ? null : first("vouchers", "mobileNumber", r.f("mobileNumber"), "isTracker", "1");
            if (v == null) return reply("success", 2003, "Tracker service is not active for this number");
            return trackerState(v, r.f("statusflag")).equals("SLEEP") ? reply("success", 99, "The tracker is asleep")
                    : reply("success", 100, "The tracker is active");
        });

        // ------------------------------------------------------------ drivers
        on("/Driver/getDriverDetailByAccount", r -> list("code", "data", copies(where("drivers", "accountID", r.f("accountID")))));
        on("/Driver/AddDriverDetails", r -> {
            if (r.f("driverName").trim().isEmpty() || r.f("accountID").isEmpty()) return reply("code", 2001, "Please enter the driver's name");
            if (!r.f("driverCode").isEmpty() && first("drivers", "accountID", r.f("accountID"), "driverCode", r.f("driverCode")) != null)
                return reply("code", 2002, "This driver code already exists");
            String images = "http://" + r.host + "/images/drivers/"; // the list shows the photos from these addresses as they are
            JsonObject dr = obj("driverImage", r.f("driverImage").isEmpty() ? "" : images + r.f("driverImage"),
                    "driverLicenseImage", r.f("driverLicense").isEmpty() ? "" : images + r.f("driverLicense"));
            put(dr, r, "accountID", "driverCode", "driverName", "contactNumber", "dateOfBirth", "joiningDate", "driverLicenseRenewalDate",
                    "driverSalary", "salaryIssueDate");
            insert("drivers", "empID", dr);
            return ok("code", "Driver added successfully");
        });
        on("/Driver/getAssociatedDriverList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("driverAssociations", "accountID", r.f("accountID"))) {
                if (r.f("accountID").isEmpty()) break;
                JsonObject dr = first("drivers", "empID", s(x, "driverID"));
                l.add(obj("id", s(x, "id"), "name", s(dr, "driverName"), "contactno", s(dr, "contactNumber"), "empCode", s(dr, "driverCode"),
                        "assetName", s(asset(s(x, "assetID")), "assetName")));
            }
            int page = r.f("page").isEmpty() ? 1 : Integer.parseInt(r.f("page")), from = Math.max(0, (page - 1) * 10);
            List<JsonObject> part = from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + 10));
            return part.isEmpty() ? reply("code", 2001, "No record found", "data", obj("detail", part))
                    : ok("code", "Success", "data", obj("detail", part));
        });
        on("/Driver/NonAssociatedAssetList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : where("assets", "accountID", r.f("accountID")))
                if (first("driverAssociations", "assetID", s(a, "assetID")) == null && !r.f("accountID").isEmpty())
                    l.add(copy(a, "assetID", "assetName"));
            return list("code", "data", l);
        });
        on("/Driver/NonAssociatedDriverList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dr : where("drivers", "accountID", r.f("accountID")))
                if (first("driverAssociations", "driverID", s(dr, "empID")) == null && !r.f("accountID").isEmpty())
                    l.add(copy(dr, "empID", "name=driverName"));
            return list("code", "data", l);
        });
        on("/Driver/AddDriverAssetAssociation", r -> {
            if (asset(r.f("assetID")) == null || first("drivers", "empID", r.f("driverID")) == null || r.f("driverID").isEmpty())
                return reply("code", 2001, "Please select a vehicle and a driver");
            if (first("driverAssociations", "assetID", r.f("assetID")) != null || first("driverAssociations", "driverID", r.f("driverID")) != null)
                return reply("code", 2002, "This vehicle or driver is already associated");
            insert("driverAssociations", "id", obj("accountID", r.f("accountID"), "assetID", r.f("assetID"), "driverID", r.f("driverID")));
            return ok("code", "Driver associated with the vehicle");
        });
        on("/Driver/removeDriverAssetAssociation", r -> rows("driverAssociations").removeIf(x -> s(x, "id").equals(r.f("associationID")))
                ? ok("code", "Association removed") : reply("code", 2001, "Association not found"));

        // ------------------------------------------------------------ alerts, notices, notifications
        on("/globalData/getAlertsRule", r -> list("success", "data", copies(rows("alertRules"))));
        on("/GlobalData/getNotificationType", r -> list("code", "data", copies(rows("notificationTypes"))));
        on("/user/getAlerts", r -> list("success", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("alerts", "accountID", r.f("accountID"), "userID", r.f("userID")))));
        on("/user/setAlerts", r -> {
            JsonObject a = first("assets", "deviceID", r.f("deviceID")), rule = first("alertRules", "ruleID", r.f("ruleID"));
            if (a == null || rule == null || r.f("deviceID").isEmpty() || r.f("ruleID").isEmpty())
                return reply("success", 2001, "Please select a vehicle and an alert");
            if (first("alerts", "userID", r.f("userID"), "deviceID", r.f("deviceID"), "ruleID", r.f("ruleID")) != null)
                return reply("success", 2002, "This alert is already set for the vehicle");
            JsonObject type = first("notificationTypes", "notificationID", r.f("alertType"));
            insert("alerts", "notifierID", obj("accountID", r.f("accountID"), "userID", r.f("userID"), "assetID", s(a, "assetID"),
                    "deviceID", r.f("deviceID"), "assetName", s(a, "assetName"), "ruleID", r.f("ruleID"), "alertRuleName", s(rule, "alertRuleName"),
                    "notificationTypeID", r.f("alertType"), "notificationTypeName", s(type, "notificationTypeName")));
            return ok("success", "Alert saved (" + s(type, "notificationTypeName") + ")");
        });
        on("/user/removeAlerts", r -> rows("alerts").removeIf(x -> matches(x, "userID", r.f("userID"), "deviceID", r.f("deviceID"))
                && s(x, "ruleID").equals(r.f("ruleID"))) ? ok("success", "Alert removed") : reply("success", 2001, "Alert not found"));
        on("/notice/GetNotices", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : where("notices", "parentID", r.f("parentID"))) {
                boolean read = false;
                for (JsonElement e : n.getAsJsonArray("readBy")) read |= e.getAsString().equalsIgnoreCase(r.f("emailID"));
                if (!read) l.add(copy(n, "id", "msg", "msgType"));
            }
            return list("success", "data", l);
        });
        on("/notice/UpdateNoticeCounter", r -> {
            JsonObject n = first("notices", "id", r.f("msgId"));
            if (n == null || r.f("msgId").isEmpty()) return reply("success", 2001, "Notice not found");
            n.getAsJsonArray("readBy").add(r.f("userID"));
            return ok("success", "Success");
        });
        // The user's messages after the last one the app holds (notifyID), all of them when it holds none.
        on("/Notification/getClientNotificationMsg", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : where("notifications", "email", r.f("email")))
                if (r.f("email").length() > 0 && (r.f("notifyID").isEmpty() || d(n, "msgID") > Double.parseDouble(r.f("notifyID")))) l.add(copy(n));
            return list("code", "data", l);
        });

        // ------------------------------------------------------------ coupons
        on("/coupon/viewCoupons", r -> list("success", "data", copies(where("coupons", "deviceID", r.f("deviceID"), "accountID", r.f("accountID"),
                "status", r.f("status").equalsIgnoreCase("ALL") ? "" : r.f("status")))));
        on("/coupon/createCoupon", r -> {
            JsonObject a = first("assets", "deviceID", r.f("deviceID"));
            Date from = date(r.f("startdatetime")), to = date(r.f("enddatetime"));
            if (a == null || r.f("deviceID").isEmpty()) return reply("success", 2001, "Vehicle not found");
            if (from == null || to == null || !to.after(from)) return reply("success", 2002, "The end time must be after the start time");
            JsonObject c = insert("coupons", "couponID", obj("accountID", r.f("accountID"), "parentID", "1", "deviceID", r.f("deviceID"),
                    "assetName", s(a, "assetName"), "validfrom", fmt(from), "validtill", fmt(to),
                    "validityperiod", ((to.getTime() - from.getTime()) / 3_600_000) + " hours", "status", "ACTIVE",
                    "mobilenumber", r.f("mobileNumber"), "email", r.f("emailID")));
            String code = "TRK" + (4820 + Integer.parseInt(s(c, "couponID")));
            set(c, "couponcode", code, "shareLink", "http://portal.example/track/" + code);
            return ok("success", "Coupon created: " + code);
        });
        on("/coupon/updateCoupon", r -> {
            JsonObject c = first("coupons", "couponID", r.f("couponID"));
            if (c == null || r.f("couponID").isEmpty()) return reply("success", 2001, "Coupon not found");
            c.addProperty("status", r.f("status"));
            return ok("success", "Coupon updated");
        });

        // ------------------------------------------------------------ reminders
        on("/reminder/getReminder", r -> {
            List<JsonObject> l = r.f("userID").isEmpty() ? new ArrayList<>() : copies(where("reminders", "userID", r.f("userID")));
            for (JsonObject x : l) if (s(x, "repeatType").equals("TILLDATE")) x.addProperty("repeatType", ""); // the app reads "" as till date
            return list("code", "data", l);
        });
        on("/reminder/reminderCategories", r -> list("code", "data", copies(rows("reminderCategories"))));
        on("/reminder/addReminder", r -> {
            if (r.f("reminder_title").trim().isEmpty() || r.f("userID").isEmpty()) return reply("code", 2001, "Please enter the reminder");
            JsonObject c = first("reminderCategories", "categoryID", r.f("reminder_cat"));
            if (c == null) c = first("reminderCategories", "categoryName", r.f("reminder_cat"));
            insert("reminders", "reminderID", obj("userID", r.f("userID"), "reminder", r.f("reminder_title"), "categoryName", s(c, "categoryName"),
                    "categoryImage", s(c, "categoryImage"), "reminderDate", r.f("reminder_date"), "reminderTime", r.f("reminder_time"),
                    "repeatType", r.f("repeat_type"), "repeatDays", r.f("days"), "reminderTillDate", r.f("till_date"),
                    "reminderStartAfter", r.f("interval_from").isEmpty() ? "00:00:00" : r.f("interval_from"),
                    "reminderSleepAfter", r.f("interval_to").isEmpty() ? "00:00:00" : r.f("interval_to"),
                    "reminderInterval", r.f("interval").isEmpty() ? "0" : r.f("interval"),
                    "createdAt", now()));
            return ok("code", "Reminder added");
        });
        on("/reminder/removeReminder", r -> rows("reminders").removeIf(x -> s(x, "reminderID").equals(r.f("reminderID"))
                && matches(x, "userID", r.f("userID"))) ? ok("code", "Reminder removed") : reply("code", 2001, "Reminder not found"));

        // ------------------------------------------------------------ route plans
        on("/RoutePlan/getRoutePlans", r -> set(list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("routes", "accountID", r.f("accountID")))), "totalpages", 1));
        on("/RoutePlan/createNewRoute", r -> {
            if (r.f("routeName").trim().isEmpty()) return reply("code", 2001, "Please enter a valid route name");
            if (first("routes", "accountID", r.f("accountID"), "routeName", r.f("routeName").trim()) != null)
                return reply("code", 2002, "A route with this name already exists");
            JsonObject rt = obj("routeName", r.f("routeName").trim(), "createdAt", now(), "status", "ACTIVE");
            put(rt, r, "accountID", "sLatitude", "sLongitude", "sourceAddress", "dLatitude", "dLongitude", "destinationAddress", "distance", "userID");
            // kept in km as a number: the app sends the routed distance text ("6.2 km"), or nothing when routing failed
            Matcher km = Pattern.compile("[0-9]+(\\.[0-9]+)?").matcher(r.f("distance"));
            rt.addProperty("distance", km.find() ? km.group() : String.valueOf(Math.round(10 * Maps.km(d(rt, "sLatitude"), d(rt, "sLongitude"),
                    d(rt, "dLatitude"), d(rt, "dLongitude"))) / 10.0));
            insert("routes", "routeID", rt);
            insert("wayPoints", "routeWayPointID", obj("routeID", s(rt, "routeID"), "source", r.f("sourceAddress"), "latitude", r.f("sLatitude"),
                    "longitude", r.f("sLongitude"), "order", "1", "isDisplayed", "1", "actualDistance", "0"));
            insert("wayPoints", "routeWayPointID", obj("routeID", s(rt, "routeID"), "source", r.f("destinationAddress"), "latitude", r.f("dLatitude"),
                    "longitude", r.f("dLongitude"), "order", "2", "isDisplayed", "1", "actualDistance", r.f("distance")));
            return ok("code", "Route created", "data", obj("routeID", s(rt, "routeID")));
        });
        on("/RoutePlan/updateRoute", r -> {
            if (first("routes", "routeID", r.f("routeID")) == null || r.f("routeID").isEmpty()) return reply("code", 2001, "Route not found");
            Matcher m = Pattern.compile("\\[([^\\[\\]]*)\\]").matcher(r.f("listwaypoints"));
            List<JsonObject> points = new ArrayList<>();
            while (m.find()) {
                String[] p = m.group(1).split(",");
                if (p.length < 4) continue;
                points.add(obj("routeID", r.f("routeID"), "source", p[1].trim(), "latitude", p[2].trim(), "longitude", p[3].trim(),
                        "order", String.valueOf(points.size() + 1), "isDisplayed", p.length > 5 ? p[5].trim() : "1",
                        "actualDistance", p.length > 4 ? p[4].trim() : ""));
            }
            if (points.isEmpty()) return reply("code", 2002, "Please add at least one way point");
            rows("wayPoints").removeIf(w -> s(w, "routeID").equals(r.f("routeID")));
            for (JsonObject p : points) insert("wayPoints", "routeWayPointID", p);
            return ok("code", "Route updated");
        });
        on("/RoutePlan/setRouteDestination", r -> {
            JsonObject rt = first("routes", "routeID", r.f("routeID"));
            if (rt == null || r.f("routeID").isEmpty()) return reply("code", 2001, "Route not found");
            put(rt, r, "destinationAddress=destination", "dLatitude=latitude", "dLongitude=longitude", "distance");
            return ok("code", "Route destination saved");
        });
        on("/RoutePlan/associateRouteAsset", r -> {
            if (first("routes", "routeID", r.f("routeID")) == null || asset(r.f("assetID")) == null || r.f("routeID").isEmpty())
                return reply("code", 2001, "Please select a route and a vehicle");
            Date from = date(r.f("startDate")), to = dayEnd(r.f("endDate"));
            List<JsonObject> clash = new ArrayList<>();
            for (JsonObject p : where("routePlans", "assetID", s(asset(r.f("assetID")), "assetID"))) {
                Date pf = date(s(p, "startDate")), pt = dayEnd(s(p, "endDate"));
                if (from == null || to == null || pf == null || pt == null || (!pf.after(to) && !pt.before(from))) clash.add(p);
            }
            if (!clash.isEmpty() && !r.f("isOverride").equals("1"))
                return reply("code", 2002, "This vehicle already has a route in these dates. Tick override to replace it");
            rows("routePlans").removeAll(clash);
            insert("routePlans", "routePlanID", obj("routeID", r.f("routeID"), "assetID", s(asset(r.f("assetID")), "assetID"),
                    "startDate", from == null ? r.f("startDate") : day(from), "endDate", to == null ? r.f("endDate") : day(to),
                    "startTime", r.f("startTime"), "endTime", r.f("endTime"), "userID", r.f("userID"), "finishOTP", "", "status", "UPCOMING"));
            return ok("code", "Route assigned to the vehicle");
        });

        // ------------------------------------------------------------ area and route fences
        on("/geoFence/getAreaFenceList", r -> {
            if (!r.f("page").isEmpty() && !r.f("page").equals("1") && !r.f("page").equals("0"))
                return reply("code", 2001, "No record found", "data", new ArrayList<>());
            return list("code", "data", r.f("accountTypeValue").isEmpty() ? new ArrayList<>()
                    : copies(where("fences", "accountID", r.f("accountTypeValue"), "fenceType", "AREAFENCE", "deviceRouteID", r.f("areafenceID")),
                    "deviceRouteID", "routeName", "address", "createdAt", "status"));
        });
        on("/geoFence/getAreafencePoints", r -> {
            JsonObject f = first("fences", "deviceRouteID", r.f("areafenceID"), "accountID", r.f("accountTypeValue"));
            if (f == null || r.f("areafenceID").isEmpty()) return reply("code", 2001, "Area fence not found");
            List<JsonObject> assets = new ArrayList<>();
            for (JsonElement e : f.getAsJsonArray("assetIDs")) assets.add(obj("assetID", e.getAsString()));
            return ok("code", "Success", "data", f.get("points"), "assetLists", assets);
        });
        on("/geoFence/setAreaFence", r -> {
            JsonArray pts = new JsonArray();
            for (JsonElement e : new JsonParser().parse(r.f("waypoints").isEmpty() ? "[]" : r.f("waypoints")).getAsJsonArray())
                pts.add(obj("latitude", s(e.getAsJsonObject(), "latitude"), "longitude", s(e.getAsJsonObject(), "longitude")));
            if (pts.size() < 3) return reply("code", 2001, "An area fence needs at least three points");
            if (r.f("areafenceName").trim().isEmpty()) return reply("code", 2002, "Please enter a valid name");
            JsonObject f = r.f("areafenceID").isEmpty() ? null : first("fences", "deviceRouteID", r.f("areafenceID"));
            if (f == null) f = insert("fences", "deviceRouteID", obj("fenceType", "AREAFENCE", "status", "ACTIVE", "createdAt", now(),
                    "source", "", "destination", ""));
            set(f, "accountID", r.f("accountTypeValue"), "routeName", r.f("areafenceName").trim(), "address", r.f("address"),
                    "points", pts, "assetIDs", ids(r.f("assetIDs")));
            for (JsonObject a : where("assets", "accountID", r.f("accountTypeValue"))) {
                boolean in = false;
                for (JsonObject g : where("fences", "fenceType", "AREAFENCE"))
                    for (JsonElement e : g.getAsJsonArray("assetIDs")) in |= e.getAsString().equals(s(a, "assetID"));
                a.addProperty("isAreaFence", in ? "1" : "0");
            }
            touch(r.f("accountTypeValue"));
            return ok("code", "Area fence saved");
        });
        on("/geoFence/changeStatus", r -> {
            JsonObject f = first("fences", "deviceRouteID", r.f("areafenceID"), "accountID", r.f("accountTypeValue"));
            if (f == null || r.f("areafenceID").isEmpty()) return reply("code", 2001, "Area fence not found");
            if (r.f("status").equals("DELETED")) {
                rows("fences").remove(f);
                return ok("code", "Area fence deleted");
            }
            f.addProperty("status", r.f("status"));
            return ok("code", "Status changed");
        });
        on("/GeoFence/getAreafenceByAssetID", r -> {
            JsonObject a = asset(r.f("assetID"));
            String type = r.f("fenceType").isEmpty() ? "AREAFENCE" : r.f("fenceType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where("fences", "fenceType", type, "status", "ACTIVE")) {
                boolean mine = false;
                for (JsonElement e : f.getAsJsonArray("assetIDs")) mine |= e.getAsString().equals(s(a, "assetID"));
                if (!mine || a == null) continue;
                JsonArray pts = new JsonArray();
                for (JsonElement e : f.getAsJsonArray("points")) {
                    JsonObject p = e.getAsJsonObject();
                    pts.add(obj("latLng", obj("latitude", d(p, "latitude"), "longitude", d(p, "longitude"))));
                }
                l.add(set(copy(f, "fenceName=routeName", "deviceRouteID", "source", "destination"), "points", pts));
            }
            return l.isEmpty() ? reply("code", 2001, type.equals("ROUTEFENCE") ? "No route found for this vehicle"
                    : "No area fence found for this vehicle") : ok("code", "Success", "data", l);
        });
        on("/routePlan/getDeviceRoute", r -> {
            JsonObject a = asset(r.f("assetID"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : where("fences", "accountID", r.f("accountID"), "fenceType", r.f("fenceType"), "status", r.f("status"),
                    "deviceRouteID", r.f("deviceRouteID"))) {
                boolean mine = a == null;
                for (JsonElement e : f.getAsJsonArray("assetIDs")) mine |= e.getAsString().equals(s(a, "assetID"));
                if (mine) l.add(copy(f, "deviceRouteID", "routeName"));
            }
            return list("code", "data", l);
        });

        // ------------------------------------------------------------ trip manager
        on("/TripSummery/getRunningTrip", r -> {
            JsonObject a = asset(r.f("assetID"));
            JsonObject t = a == null ? null : first("trips", "assetID", s(a, "assetID"), "tripStatus", "RUNNING");
            return t == null ? reply("success", 2001, "No running trip for this vehicle")
                    : ok("success", "Success", "data", List.of(copy(t)));
        });
        on("/TripSummery/checkOut", r -> {
            JsonObject a = asset(r.f("assetID"));
            if (a == null) return reply("code", 2001, "Please select a vehicle");
            if (first("trips", "assetID", s(a, "assetID"), "tripStatus", "RUNNING") != null)
                return reply("code", 2002, "A trip is already running for this vehicle");
            JsonObject acc = first("users", "userID", r.f("userID"));
            JsonObject t = insert("trips", "processID", obj("accountID", s(a, "accountID"), "assetID", s(a, "assetID"), "assetName", s(a, "assetName"),
                    "userID", r.f("userID"), "vehicleOutTime", date(r.f("vehicleOutTime")) == null ? now() : fmt(date(r.f("vehicleOutTime"))),
                    "vehicleInTime", "", "outAudoMeterReading", metres(a), "outPortalReading", r.f("outportalreading"), "inPortalReading", "",
                    "InAudoMeterReading", "", "differenceReading", "", "outRemarks", r.f("outRemarks"), "inRemarks", "", "tripPlace", r.f("place"),
                    "outAddress", r.f("address"), "inAddress", "", "duration", "", "stopCount", "0", "averageSpeed", "", "maxSpeed", "",
                    "overSpeedCount", "0", "createdAt", now(), "updatedAt", now(), "driverID", "", "status", "ACTIVE", "tripStatus", "RUNNING",
                    "creatorType", "MANUAL", "challan_number", "", "load_status", "", "createdBy", s(acc, "email")));
            t.addProperty("tripNumber", "TR-" + s(t, "processID"));
            return ok("code", "Trip started");
        });
        on("/TripSummery/checkIn", r -> {
            JsonObject t = first("trips", "processID", r.f("processID"), "tripStatus", "RUNNING");
            if (t == null || r.f("processID").isEmpty()) return reply("code", 2001, "No running trip found");
            JsonObject a = asset(s(t, "assetID"));
            long driven = Long.parseLong(metres(a)) - (long) d(t, "outAudoMeterReading");
            String portal = r.f("inPortalReading").matches("\\d+(\\.\\d+)?") && s(t, "outPortalReading").matches("\\d+(\\.\\d+)?")
                    ? String.valueOf((long) (Double.parseDouble(r.f("inPortalReading")) - d(t, "outPortalReading"))) : "0";
            set(t, "vehicleInTime", now(), "updatedAt", now(), "inPortalReading", r.f("inPortalReading"), "inAddress", r.f("address"),
                    "inRemarks", r.f("Remarks"), "InAudoMeterReading", metres(a), "tripStatus", "IN", "differenceReading", String.valueOf(driven),
                    "diffInVehicleMeterReading", String.valueOf(driven), "diffInVehiclePortalReading", portal,
                    "duration", String.valueOf((new Date().getTime() - date(s(t, "vehicleOutTime")).getTime()) / 1000));
            return ok("code", "Trip completed");
        });
        on("/TripSummery/getCompleteDetail", r -> {
            Date from = date(r.f("fromDate")), to = dayEnd(r.f("toDate"));
            List<JsonObject> l = new ArrayList<>();
            JsonObject a = asset(r.f("assetID")), u = r.f("userID").isEmpty() ? null : first("users", "userID", r.f("userID"));
            for (JsonObject t : u == null ? new ArrayList<JsonObject>() : where("trips", "accountID", s(u, "accountID"),
                    "assetID", a == null ? r.f("assetID") : s(a, "assetID"),
                    "creatorType", r.f("type").equalsIgnoreCase("AUTO") ? "SYSTEM" : r.f("type"))) { // the trips the system records
                Date out = date(s(t, "vehicleOutTime"));
                if (out != null && ((from != null && out.before(from)) || (to != null && out.after(to)))) continue;
                l.add(copy(t));
            }
            l.sort((x, y) -> s(y, "vehicleOutTime").compareTo(s(x, "vehicleOutTime")));
            int page = r.f("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.f("page")));
            List<JsonObject> part = (page - 1) * 10 >= l.size() ? new ArrayList<>() : l.subList((page - 1) * 10, Math.min(l.size(), page * 10));
            return list("success", "data", part);
        });
        on("/TripSummery/getTripExtras", r -> {
            if (r.f("processID").isEmpty()) return reply("code", 2001, "Trip not found");
            if (where("tripExtras", "processID", r.f("processID")).isEmpty())
                for (JsonObject x : where("tripExtras", "processID", ""))
                    if (s(x, "processID").isEmpty()) rows("tripExtras").add(set(copy(x), "processID", r.f("processID")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : rows("tripExtras")) if (s(x, "processID").equals(r.f("processID"))) l.add(copy(x));
            return list("code", "data", l);
        });
        on("/TripSummery/setTripExtras", r -> {
            JsonObject values = new JsonParser().parse(r.f("tripExtras").isEmpty() ? "{}" : r.f("tripExtras")).getAsJsonObject();
            int n = 0;
            for (JsonObject x : rows("tripExtras"))
                if (s(x, "processID").equals(r.f("processID")) && values.has(s(x, "tripExtrasID"))) {
                    x.addProperty("variablevalue", values.get(s(x, "tripExtrasID")).getAsString());
                    n++;
                    // the trip list shows them as the trip's load status (challan number)
                    String field = s(x, "variableName").equals("Vehicle status") ? "load_status" : s(x, "variableName").equals("Challan number") ? "challan_number" : "";
                    for (JsonObject t : where("trips", "processID", r.f("processID"))) if (!field.isEmpty()) t.addProperty(field, s(x, "variablevalue"));
                }
            return n == 0 ? reply("success", 2001, "Trip details not found") : ok("success", "Trip details updated");
        });
        on("/TripSummery/getPrefferedAddress", r -> {
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject p : where("preferredAddresses", "userID", r.f("userID"))) if (!r.f("userID").isEmpty()) seen.add(s(p, "address"));
            for (JsonObject t : where("trips", "userID", r.f("userID")))
                if (!r.f("userID").isEmpty() && !s(t, "outAddress").isEmpty()) seen.add(s(t, "outAddress"));
            List<JsonObject> l = new ArrayList<>();
            for (String a : seen) l.add(obj("address", a));
            return list("code", "data", l);
        });

        // ------------------------------------------------------------ expenses and fuel
        on("/globalData/getExpenses", r -> list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("expenses", "accountID", r.f("accountID"), "assetID", r.f("assetID"), "approvedStatus", r.f("status")))));
        on("/globalData/getExpenseDetailById", r -> {
            JsonObject e = first("expenses", "id", r.f("id"), "accountID", r.f("accountID"));
            return e == null || r.f("id").isEmpty() ? reply("code", 2001, "Expense not found") : ok("code", "Success", "data", copy(e));
        });
        on("/globalData/getExpenceType", r -> list("code", "data", copies(where("expenseTypes", "option", r.f("options")), "expenseID", "name")));
        on("/globalData/setExpense", r -> expense(r, null));
        on("/globalData/updateExpense", r -> {
            JsonObject e = first("expenses", "id", r.f("id"));
            return e == null || r.f("id").isEmpty() ? reply("success", 2001, "Expense not found") : expense(r, e);
        });
        on("/globalData/getFuel", r -> list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("fuelEntries", "accountID", r.f("accountID"), "assetID", r.f("assetID"), "approvedStatus", r.f("status")))));
        on("/globalData/GetfuelDetailByID", r -> {
            JsonObject f = first("fuelEntries", "fuelID", r.f("id"));
            return f == null || r.f("id").isEmpty() ? reply("code", 2001, "Fuel entry not found") : ok("code", "Success", "data", copy(f));
        });
        on("/globalData/setFuel", r -> {
            JsonObject a = asset(r.f("assetID"));
            if (a == null) return reply("success", 2001, "Please select a vehicle");
            if (!r.f("FuelLtr").trim().matches("\\d*\\.?\\d+") || Double.parseDouble(r.f("FuelLtr").trim()) <= 0) return reply("success", 2002, "Please enter the fuel quantity");
            JsonObject f = r.f("fuelID").isEmpty() ? null : first("fuelEntries", "fuelID", r.f("fuelID"));
            boolean added = f == null;
            if (added) f = insert("fuelEntries", "fuelID", obj("createdAt", now(), "status", "ACTIVE", "approvedAt", ""));
            String acc = r.f(" accountID").isEmpty() ? r.f("accountID") : r.f(" accountID");
            set(f, "accountID", first("accounts", "accountID", acc) != null ? acc : s(a, "accountID"), "assetID", s(a, "assetID"),
                    "deviceID", s(a, "assetID"), "assetName", s(a, "assetName"), "displayName", s(a, "assetName"), "accountName",
                    s(first("accounts", "accountID", s(a, "accountID")), "accountName"), "lastUpdatedAt", now());
            put(f, r, "dateTime=fuelDate", "refillTime=refillDateTime", "fuelLtr=FuelLtr", "fuelRate=FuelRate", "totalAmount=TotalAmount",
                    "recipetNumber", "comment=Comment", "manualMetreReading", "paymentMode", "approvedStatus", "approvedBy", "approvedAmount");
            if (s(f, "approvedStatus").isEmpty()) f.addProperty("approvedStatus", "0"); // "1" approved, "0" not (as the app reads it)
            return ok("success", added ? "Fuel entry added" : "Fuel entry updated");
        });

        // ------------------------------------------------------------ job plan
        on("/element/getElementDetail", r -> {
            JsonObject e = element(r.f("mobileNumber"));
            return e == null ? reply("code", 2001, "No employee found for this mobile number") : ok("code", "Success", "data", copy(e));
        });
        on("/GlobalData/getCategories", r -> list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("categories", "accountID", r.f("accountID")))));
        on("/element/getElementList", r -> list("code", "data", r.f("categoryID").isEmpty() ? new ArrayList<>()
                : copies(where("elements", "categoryID", r.f("categoryID")))));
        on("/jobPlan/createJob", r -> {
            JsonObject c = first("elements", "elementID", r.f("customerID"));
            if (c == null || r.f("customerID").isEmpty()) return reply("code", 2001, "Please select a client");
            if (r.f("jobText").trim().isEmpty()) return reply("code", 2002, "Please enter the job details");
            JsonObject cat = first("categories", "categoryID", s(c, "categoryID"));
            JsonObject j = insert("jobs", "jobID", obj("accountID", r.f("accountID"), "elementID", s(c, "elementID"), "customerID", s(c, "elementID"),
                    "reqLatitude", r.f("sLatitude"), "reqLongitude", r.f("sLongitude"), "jobDetails", r.f("jobText").trim(),
                    "jobDate", date(r.f("jobDate")) == null ? r.f("jobDate") : day(date(r.f("jobDate"))),
                    "address", r.f("address"), "createdAt", now(), "createdBy", r.f("createdBy"), "priority", r.f("priority"), "jobStatus", "NEW",
                    "categoryID", s(c, "categoryID"), "categoryName", s(cat, "categoryName"), "uniqueID", s(c, "uniqueID"), "name", s(c, "name"),
                    "assignTo", ""));
            j.addProperty("ticketNo", "JB-" + s(j, "jobID"));
            return ok("code", "Job created");
        });
        on("/jobPlan/getJobs", r -> list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("jobs", "accountID", r.f("accountID"), "jobStatus", r.f("action").equalsIgnoreCase("ALL") ? "" : r.f("action")))));
        on("/jobPlan/getAssignJobsList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("jobAssignments", "jobID", r.f("jobID"), "status", r.f("action").equalsIgnoreCase("ALL") ? "" : r.f("action")))
                if (!r.f("jobID").isEmpty()) l.add(jobView(x));
            return list("code", "data", l);
        });
        on("/jobPlan/getMyJobs", r -> {
            JsonObject e = element(r.f("mobileNumber"));
            if (!s(held(r, r.f("voucherCode")), "isJobPlan").equals("1")) return reply("code", 2003, "Job plan service is not active for this number");
            List<String> states = r.f("action").equalsIgnoreCase("RUNNING") ? List.of("PROCESSING")
                    : r.f("action").equalsIgnoreCase("UPCOMING") ? List.of("NEW")
                    : r.f("action").equalsIgnoreCase("HISTORY") ? List.of("COMPLETED", "CANCEL", "ABORTED", "REJECTED") : List.of();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : where("jobAssignments", "employeeID", s(e, "elementID")))
                if (e != null && (states.isEmpty() || states.contains(s(x, "status")))) l.add(jobView(x));
            return list("code", "data", l);
        });
        on("/jobPlan/assignJob", r -> {
            JsonObject j = first("jobs", "jobID", r.f("jobID")), emp = first("elements", "elementID", r.f("employeeID"));
            if (j == null || emp == null || r.f("jobID").isEmpty() || r.f("employeeID").isEmpty())
                return reply("code", 2001, "Please select a job and an employee");
            if (!r.f("estimatedTimeMin").trim().matches("\\d+")) return reply("code", 2002, "Please enter the estimated time in minutes");
            insert("jobAssignments", "assignmentID", obj("jobID", r.f("jobID"), "employeeID", r.f("employeeID"), "assignedTo", s(emp, "name"),
                    "jobTime", r.f("jobTime"), "estimatedTime", r.f("estimatedTimeMin"), "startedAt", null, "startLat", "", "startLong", "",
                    "feedbackEmp", "", "feedbackAdmin", r.f("feedback"), "attachment", "", "finishedAt", "", "feedbackCustomer", "",
                    "customerSign", "", "completedAt", "", "compLat", "", "compLong", "", "canceledAt", "", "cancelReason", "",
                    "assignedBy", r.f("adminID"), "cancelBy", "", "distance", "0", "status", "NEW", "createdAt", now()));
            set(j, "jobStatus", "ASSIGNED", "assignTo", s(emp, "name"));
            return ok("code", "Job assigned to " + s(emp, "name"));
        });
        on("/jobPlan/startAssignJob", r -> {
            JsonObject x = first("jobAssignments", "jobID", r.f("jobID"), "employeeID", r.f("employeeID"), "status", "NEW");
            if (x == null || r.f("jobID").isEmpty()) return reply("code", 2001, "Job not found");
            set(x, "status", "PROCESSING", "startedAt", now(), "startLat", r.f("startLat"), "startLong", r.f("startLong"),
                    "feedbackEmp", r.f("empFeedback"), "distance", r.f("distance"));
            return ok("code", "Job started");
        });
        on("/jobPlan/setEmployeeFeedbackOnAssignJob", r -> feedback(r, "feedbackEmp", "empFeedback"));
        on("/jobPlan/setAdminFeedbackOnAssignJob", r -> feedback(r, "feedbackAdmin", "adminFeedback"));
        on("/jobPlan/setClientFeedbackOnAssignJob", r -> feedback(r, "feedbackCustomer", "customerFeedback"));
        on("/jobPlan/finishAssignJob", r -> {
            JsonObject x = first("jobAssignments", "assignmentID", r.f("assignmentID"));
            if (x == null || r.f("assignmentID").isEmpty()) return reply("code", 2001, "Job not found");
            set(x, "status", "COMPLETED", "finishedAt", now(), "completedAt", now(), "compLat", r.f("compLat"), "compLong", r.f("compLong"));
            if (!r.f("empFeedback").isEmpty()) x.addProperty("feedbackEmp", r.f("empFeedback"));
            set(first("jobs", "jobID", s(x, "jobID")), "jobStatus", "COMPLETED");
            return ok("code", "Job completed");
        });
        on("/jobPlan/cancelAssignJobByEmp", r -> endAssignment(r, "ABORTED", "Job cancelled"));
        on("/jobPlan/rejectAssignJobByEmp", r -> endAssignment(r, "REJECTED", "Job rejected"));
        on("/jobPlan/cancelAssignJobByAdmin", r -> endAssignment(r, "CANCEL", "Assignment cancelled"));
        on("/jobPlan/cancelJob", r -> {
            JsonObject j = first("jobs", "jobID", r.f("jobID"));
            if (j != null && !r.f("jobID").isEmpty()) {
                j.addProperty("jobStatus", "CANCEL");
                for (JsonObject x : where("jobAssignments", "jobID", r.f("jobID")))
                    if (!s(x, "status").equals("COMPLETED")) set(x, "status", "CANCEL", "canceledAt", now(), "cancelReason", r.f("cancelReason"),
                            "cancelBy", r.f("adminID"));
                return ok("code", "Job cancelled");
            }
            JsonObject c = first("complaints", "complaintID", r.f("jobID"));
            if (c == null || r.f("jobID").isEmpty()) return reply("code", 2001, "Job not found");
            c.addProperty("complaintStatus", "CANCEL");
            for (JsonObject x : where("complaintAssignments", "complaintID", r.f("jobID")))
                if (!s(x, "status").equals("COMPLETED")) set(x, "status", "CANCEL", "cancelReason", r.f("cancelReason"));
            return ok("code", "Complaint cancelled");
        });
        on("/jobPlan/uploadDocument", r -> {
            if (r.f("document").isEmpty()) return reply("code", 2001, "Please attach the document");
            String url = "http://tracker-host.example/images/uploads/" + r.f("document");
            JsonObject ca = first("complaintAssignments", "assignmentID", r.f("assignmentID"));
            if (ca != null && !r.f("assignmentID").isEmpty()) {
                JsonObject e = first("elements", "elementID", r.f("elementID"));
                insert("complaintDocs", "logID", obj("complaintID", s(ca, "complaintID"), "docID", r.f("docID"), "assignmentID", r.f("assignmentID"),
                        "type", "COMPLAINT", "documentURL", url, "firstName", s(e, "name"), "uploadAt", now(), "userType", "EMPLOYEE"));
            } else {
                insert("jobDocs", "logID", obj("docID", r.f("docID"), "elementID", r.f("elementID"), "assignmentID", r.f("assignmentID"),
                        "documentURL", url, "uploadAt", now(), "status", "ACTIVE"));
            }
            return ok("code", "Document uploaded");
        });
        on("/jobPlan/getUploadDocument", r -> list("code", "data", copies(where("jobDocs", "docID", r.f("docID"),
                "elementID", r.f("elementID"), "assignmentID", r.f("assignmentID")))));
        on("/globalData/getDocumentLists", r -> list("code", "data", copies(where("documentTypes", "type", r.f("type"), "useFor", r.f("useFor")))));

        // ------------------------------------------------------------ complaints
        on("/Complaints/getComplaints", r -> list("code", "data", r.f("accountID").isEmpty() ? new ArrayList<>()
                : copies(where("complaints", "accountID", r.f("accountID")))));
        on("/Complaints/createComplaint", r -> {
            JsonObject a = asset(r.f("assetID"));
            if (a == null) return reply("code", 2001, "Please select a vehicle");
            if (r.f("complaintText").trim().isEmpty()) return reply("code", 2002, "Please enter the complaint");
            JsonObject c = insert("complaints", "complaintID", obj("accountID", r.f("accountID"),
                    "accountName", s(first("accounts", "accountID", r.f("accountID")), "accountName"), "assetID", s(a, "assetID"),
                    "assetName", s(a, "assetName"), "complaintDetails", r.f("complaintText").trim(), "address", r.f("address"),
                    "complaintDate", day(date(r.f("complaintDate")) == null ? new Date() : date(r.f("complaintDate"))), "complaintStatus", "NEW",
                    "assignedTo", "", "createdBy", r.f("createdBy"), "priority", r.f("priority"), "sLatitude", r.f("sLatitude"),
                    "sLongitude", r.f("sLongitude")));
            c.addProperty("ticketNo", "CP-" + s(c, "complaintID"));
            return ok("code", "Complaint registered. Ticket CP-" + s(c, "complaintID"));
        });
        on("/Complaints/getAssignments", r -> list("code", "data", r.f("complaintID").isEmpty() ? new ArrayList<>()
                : copies(where("complaintAssignments", "complaintID", r.f("complaintID")))));
        on("/complaints/setFeedbackOnAssignComplaint", r -> {
            JsonObject x = first("complaintAssignments", "assignmentID", r.f("assignmentID"));
            if (x == null || r.f("assignmentID").isEmpty()) return reply("code", 2001, "Assignment not found");
            x.addProperty("feedbackCustomer", r.f("feedback"));
            return ok("code", "Feedback saved");
        });
        on("/Complaints/uploadDocument", r -> {
            if (first("complaints", "complaintID", r.f("complaintID")) == null || r.f("complaintID").isEmpty())
                return reply("code", 2001, "Complaint not found");
            if (r.f("document").isEmpty()) return reply("code", 2002, "Please attach the document");
            JsonObject u = first("users", "userID", r.f("uploadBy"));
            insert("complaintDocs", "logID", obj("complaintID", r.f("complaintID"), "docID", r.f("docID"), "assignmentID", r.f("assignmentID"),
                    "type", r.f("type"), "documentURL", "http://tracker-host.example/images/uploads/" + r.f("document"),
                    "firstName", u == null ? "" : s(u, "firstName"), "uploadAt", now(), "userType", "ADMIN"));
            return ok("code", "Document uploaded");
        });
        on("/Complaints/getUploadDocument", r -> list("code", "data", r.f("complaintID").isEmpty() ? new ArrayList<>()
                : copies(where("complaintDocs", "complaintID", r.f("complaintID"), "type", r.f("type"), "docID", r.f("docID"),
                "assignmentID", r.f("assignmentID")))));

        // ------------------------------------------------------------ BLE beacons
        on("/BLEDevices/GetBLEDevices", r -> user(r.f("useremail"), r.f("userpass")) == null
                ? reply("success", 2003, "Your session has expired. Please login again")
                : list("success", "bledetail", copies(where("bleDevices", "userEmail", r.f("useremail")), "beaconID", "mac", "beaconKey")));
        on("/BLEDevices/AddBLEDevices", r -> {
            if (user(r.f("useremail"), r.f("userpass")) == null) return reply("success", 2003, "Your session has expired. Please login again");
            JsonObject k = first("bleStock", "beaconKey", r.f("bleKey").trim());
            if (k == null || r.f("bleKey").trim().isEmpty()) return reply("success", 2001, "Invalid beacon key");
            if (first("bleDevices", "beaconKey", s(k, "beaconKey")) != null) return reply("success", 2002, "This beacon is already added");
            JsonObject b = insert("bleDevices", "beaconID", obj("mac", s(k, "beaconMac"), "beaconKey", s(k, "beaconKey"), "userEmail", r.f("useremail")));
            return ok("success", "Beacon added", "addedBle", List.of(obj("beaconID", s(b, "beaconID"), "beaconMac", s(b, "mac"))));
        });
    }

    // ---------------------------------------------------------------- helpers of several paths

    /** The vehicle's odometer in metres, as the trip records keep it. */
    private static String metres(JsonObject asset) {
        return String.valueOf(Math.round(d(asset, "mileAge") * 1000));
    }

    private static String payment(JsonObject order) {
        return "http://portal.example/API/android_api/assets/payment.html?orderID=" + s(order, "orderID");
    }

    /** The values of a field sent as a JSON-like list ("[12.9, 12.8]") or as one value. */
    private static List<String> values(String s) {
        List<String> out = new ArrayList<>();
        for (String p : s.replaceAll("^\\s*\\[|\\]\\s*$", "").split(","))
            if (!p.trim().isEmpty()) out.add(p.trim().replaceAll("^\"|\"$", ""));
        return out;
    }

    private static JsonObject expense(Req r, JsonObject e) {
        JsonObject a = asset(r.f("deviceID"));
        JsonObject type = first("expenseTypes", "expenseID", r.f("expencetype"));
        if (a == null) return reply("success", 2001, "Please select a vehicle");
        if (type == null || r.f("expencetype").isEmpty()) return reply("success", 2002, "Please select the expense type");
        boolean added = e == null;
        if (added) e = insert("expenses", "id", obj("status", "ACTIVE", "approvedStatus", "0", "approvedAmount", "", "approvedBy", "",
                "approvedAt", "", "perdaycost", ""));
        set(e, "accountID", r.f("accountID"), "deviceID", s(a, "assetID"), "assetID", s(a, "assetID"), "assetName", s(a, "assetName"),
                "expenceTypeID", s(type, "expenseID"), "expenseID", s(type, "expenseID"), "name", s(type, "name"), "lastUpdatedAt", now());
        put(e, r, "option", "dateTime=date", "cost=price", "paymentMode", "receiptNumber=recipetNumber", "remarks=comment",
                "distanceOriented", "timeOriented");
        if (!added) put(e, r, "approvedStatus", "approvedAmount", "approvedBy");
        return ok("success", added ? "Expense added" : "Expense updated");
    }

    private static JsonObject feedback(Req r, String field, String value) {
        JsonObject x = assignment(r.f("assignmentID"));
        if (x == null || r.f("assignmentID").isEmpty()) x = first("jobAssignments", "jobID", r.f("jobID"), "employeeID", r.f("employeeID"));
        if (x == null || (r.f("assignmentID").isEmpty() && r.f("jobID").isEmpty())) return reply("code", 2001, "Job not found");
        x.addProperty(field, r.f(value));
        return ok("code", "Feedback saved");
    }

    private static JsonObject endAssignment(Req r, String status, String msg) {
        JsonObject x = assignment(r.f("assignmentID"));
        if (x == null || r.f("assignmentID").isEmpty()) return reply("code", 2001, "Job not found");
        set(x, "status", status, "canceledAt", now(), "cancelReason", r.f("cancelReason"), "cancelBy", r.f("cancelBy"));
        JsonObject j = first("jobs", "jobID", s(x, "jobID"));
        if (j != null && !s(x, "jobID").isEmpty()) {
            boolean active = false;
            for (JsonObject o : where("jobAssignments", "jobID", s(x, "jobID")))
                active |= List.of("NEW", "PROCESSING", "COMPLETED").contains(s(o, "status"));
            if (!active) set(j, "jobStatus", "NEW", "assignTo", "");
        }
        return ok("code", msg);
    }
}
