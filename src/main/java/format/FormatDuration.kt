package format

import android.content.res.Resources
import com.pritebex.ballysports.R

/**
 * Session duration in whole hours and minutes ("1 hour 2 minutes" for 3725 s; seconds are dropped
 * and both parts are always shown). A null duration gives an empty text.
 */
fun formatDuration(durationSeconds: Int?, resources: Resources): String {
    if (durationSeconds == null) return ""
    val hours = durationSeconds / 3600
    val minutes = durationSeconds % 3600 / 60
    val hoursText = resources.getQuantityString(R.plurals.ds_pdp_duration_hours, hours, hours)
    val minutesText = resources.getQuantityString(R.plurals.ds_pdp_duration_minutes, minutes, minutes)
    return "$hoursText $minutesText"
}
