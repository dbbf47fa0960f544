package app.network8

import agent.DynatraceAgent
import agent.TrackedAction
import android.os.Build
import com.ralvonex.onboardingsdk.modules.state.AppState2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The scan SDK's upload report (moved out of the R8-merged AppUtils): one monitoring action per
 * scan outcome with the upload and verification timings of AppState2.
 */
object UploadEventTracker {
    @JvmStatic
    fun trackUploadEvent(
        eventName: String,
        status: Boolean,
    ) {
        // The monitoring agent's user action (R8 had inlined its enterAction); a no-op action
        // while the agent is not running.
        val action: TrackedAction = DynatraceAgent.enterAction(eventName)

        val dataMap: MutableMap<String?, String?> = HashMap<String?, String?>()
        // The timestamp is in UTC and keeps its trailing space in the reported value.
        val dateTime: String? = SimpleDateFormat("dd-MM-yyyy HH:mm:ss ").let { dtf ->
            dtf.apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            dtf.format(Date())
        }
        dataMap.put("ID-TYPE", "Driver License")
        dataMap.put("DATE-TIME", dateTime)
        val model: String? = Build.DEVICE
        dataMap.put("DEVICE", if (model != null) model else "Android Phone")
        dataMap.put("SDK-VERSION", "1.0")
        dataMap.put("UPLOAD-DURATION-FRONT", AppState2.frontUploadMs.toString())
        dataMap.put("UPLOAD-DURATION-BACK", AppState2.backUploadMs.toString())
        dataMap.put("SCAN-ID-VERIFICATION-DURATION", AppState2.scanMs.toString())
        // DEVICE-OS is sent only on success. On failure a fixed error message and code are
        // sent instead.
        if (status) {
            dataMap.put("DEVICE-OS", "Android" + Build.VERSION.RELEASE)
        } else {
            dataMap.put("ERROR-MESSAGE", "An Error Has Occurred \n  Please try again.")
            dataMap.put("ERROR-CODE", "500")
        }
        // HashMap gives no insertion order, so values are reported in an unspecified order.
        // Keys get a trailing space and values a leading space.
        for (key in dataMap.keys) {
            action.reportValue(key.toString() + " ", " " + dataMap.get(key))
        }
        // Runs for the no-op action too, so every call ends the action it started.
        action.leave()
    }
}
