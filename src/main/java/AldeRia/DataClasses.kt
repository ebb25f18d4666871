/*
 * Builds a fixed table of voice commands that maps spoken keywords to the Activity screens that
 * handle them, plus a separate list of time-estimate phrases. It also adds a LatLng extension that
 * turns coordinates into readable text. getCommands and getEstimateCommands build a fresh list on
 * every call, so callers share no state through them. Each VoiceCommandModel pairs keyword phrases
 * with a target Activity class, an example phrase in hint and an optional TYPE tag. The address
 * extension does its lookup off the main thread and hands the result back on the main thread
 * through a callback.
 */
package AldeRia

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.galnolor.vts.FuelReportActivity
import com.galnolor.vts.MainActivity
import com.galnolor.vts.XSSecureReports.AcReports.AcReportActivity
import com.galnolor.vts.XSSecureReports.DailyReports.DailyReportsActivity
import com.galnolor.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity
import com.galnolor.vts.XSSecureReports.DistanceReports.DistanceReportsActivity
import com.galnolor.vts.XSSecureReports.IdletimeReport.IdletimeActivity
import com.galnolor.vts.XSSecureReports.Ignition.IgnitionActivity
import com.galnolor.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity
import com.galnolor.vts.XSSecureReports.MilageReports.MileageReportActivity
import com.galnolor.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity
import com.galnolor.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity
import com.galnolor.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity
import com.galnolor.vts.XSSecureReports.StoppageReport.StoppageReportActivity
import com.galnolor.vts.XSSecureReports.SummaryReports.SummaryReportActivity
import com.galnolor.vts.XSSecureReports.TripReports.TripReportActivity
import com.galnolor.vts.XSSecureReports.checkinout.CheckInOutActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Entries are added in a fixed order, and several of them target the same Activity, so the
 * Activity class alone does not identify an entry.
 */
fun getCommands(): List<VoiceCommandModel> {
    val list = ArrayList<VoiceCommandModel>()

    // Only three entries pass a TYPE: ADDRESS here, DASHBOARD and FINISH. Every other entry keeps
    // the empty-string default.
    list.add(
        VoiceCommandModel(
            listOf("where", "location", "address"),
            VehicleLiveTrackingActivity::class.java,
            "where is 1234",
            "ADDRESS"
        )
    )
    // Its keyword "estimate time" also appears in the list returned by getEstimateCommands.
    list.add(
        VoiceCommandModel(
            listOf(
                "estimate time"
            ),
            VehicleLiveTrackingActivity::class.java,
            "duration of 'city' from 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("dashboard,home"),
            MainActivity::class.java,
            "dashboard",
            "DASHBOARD"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("live tracking", "tracking", "live"),
            VehicleLiveTrackingActivity::class.java,
            "tracking of 'vehicle number'"
        )
    )
    // This entry and the next have the same keyword list and the same target Activity and differ
    // only in their hint text.
    list.add(
        VoiceCommandModel(
            listOf("trip report"),
            TripReportActivity::class.java,
            "'reports' of 'vehicle number' on 'week days'/today/yesterday"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("trip report"),
            TripReportActivity::class.java,
            "trip report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("distance report"),
            DistanceReportsActivity::class.java,
            "distance report of 'vehicle number'"
        )
    )
    // Three different phrases lead to the same playback screen, so matching any one of them picks
    // this entry.
    list.add(
        VoiceCommandModel(
            listOf("route playback", "play back", "history"),
            RoutePlaybackActivity::class.java,
            "route playback of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("daily report"),
            DailyReportsActivity::class.java,
            "daily report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("stoppage report"),
            StoppageReportActivity::class.java,
            "stoppage report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("speed report"),
            SpeedReportActivity::class.java,
            "speed report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("ignition report"),
            IgnitionActivity::class.java,
            "ignition report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("mileage report"),
            MileageReportActivity::class.java,
            "mileage report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("ac report"),
            AcReportActivity::class.java,
            "ac report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("fuel report"),
            FuelReportActivity::class.java,
            "fuel report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("summary report"),
            SummaryReportActivity::class.java,
            "summary report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("over speed report"),
            OverSpeedReportActivity::class.java,
            "over speed report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("area fans report"),
            CheckInOutActivity::class.java,
            "area fence report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("idle time report"),
            IdletimeActivity::class.java,
            "idle time report of 'vehicle number'"
        )
    )
    list.add(
        VoiceCommandModel(
            listOf("monthly report"),
            MonthlyReportActivity::class.java,
            "monthly report of 'vehicle number'"
        )
    )
    // Shares MainActivity with the dashboard entry, so its TYPE value FINISH is what tells this
    // action apart from the dashboard action.
    list.add(
        VoiceCommandModel(
            listOf("exit,finish,goodbye"),
            MainActivity::class.java,
            "exit",
            "FINISH"
        )
    )

    return list
}
/**
 * Returns a new list of five phrases on every call, in the order they are added.
 */
fun getEstimateCommands(): List<String> {
    val list = ArrayList<String>()
    list.add("duration")
    list.add("time")
    list.add("estimate duration")
    list.add("estimate time")
    list.add("estimated time")
    return list
}

// Reverse-geocodes on the IO dispatcher and hands (place, full address) to func on the main thread.
fun LatLng.address(context: Context, func:(String,String) -> Unit)
{
     // A new scope is created on every call. The lookup runs on the IO dispatcher because Geocoder
     // does blocking work.
     CoroutineScope(Dispatchers.IO).launch{
        // These fallback texts are passed to func unchanged when the lookup throws an IOException,
        // returns null or returns an empty list.
        var fullAdress = "Address not available"
        var place      = "Address not available"
        val geocoder   = Geocoder(context, Locale.getDefault())
        val address    = try {
            // Asks for at most one result. An IOException, for example when there is no network,
            // becomes null instead of ending the coroutine.
            geocoder.getFromLocation(this@address.latitude, this@address.longitude, 1)
        } catch (e: IOException) {
            null
        }
        // Switches to the main thread before it builds the strings and calls func, so func runs on
        // the main thread.
        withContext(Dispatchers.Main)
        {
            if (address != null) {
                if (address.size > 0) {
                    // The locality is appended only when the result has one, e.g. "12 Main Rd,
                    // Town".
                    fullAdress = address[0].getAddressLine(0) + (address[0].locality?.let { ", $it" } ?: "")
                    // place uses the short locality, e.g. "Town", when the result has one, and
                    // otherwise falls back to the full address line.
                    place = if (address[0].locality != null) {
                        address[0].locality
                    } else {
                        fullAdress
                    }
                }
            }
            // Receives place first and then the full address, once for each lookup that reaches
            // this point.
            func(place,fullAdress)
        }

    }

}
