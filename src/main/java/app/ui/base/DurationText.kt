package app.ui.base

import android.content.res.Resources
import com.pritebex.ballysports.R

fun formatDurationText(durationSeconds: Int?, resources: Resources): String {
    return if (durationSeconds == null) {
        ""
    } else {
        // Seconds are dropped. 3725 gives 1 hour and 2 minutes, and 59 gives 0 hours and 0
        // minutes. Both parts are always shown, even when zero.
        val hours = durationSeconds / 3600
        val minutes = durationSeconds % 3600 / 60
        val hoursText = resources.getQuantityString(R.plurals.ds_pdp_duration_hours, hours, hours)
        val minutesText = resources.getQuantityString(R.plurals.ds_pdp_duration_minutes, minutes, minutes)
        "$hoursText $minutesText"
    }
}
