/*
 * Supplies the session time as text by formatting the current time with the fixed time zone, both
 * taken from the shared holder.
 */
package config

import app.data.DataHolder
import datetime.DateTimeFormatHelper
import status.SessionTimeValuesHolder

class SessionTimeData (
    val sessionTimeValuesHolder: SessionTimeValuesHolder,
    val timeConverter: DateTimeFormatHelper
) : DataHolder {
    /**
     * When no values are held, both arguments are null; a null result from the formatter becomes
     * an empty string.
     */
    override fun getData(): String {
        return timeConverter.formatTimeWithZone(
            sessionTimeValuesHolder.sessionTimeValues.value?.currentTime,
            sessionTimeValuesHolder.sessionTimeValues.value?.fixedTimeZone
        ) ?: ""
    }
}
