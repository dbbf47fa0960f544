package status

import app.analytics.SessionTimeValues
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The session time values the session validation last reported (duration, fixed time zone and
 * server time; null until the first report), and the start and end of the open casino game session.
 */
class SessionTimeValuesHolder {
    private val mutableSessionTimeValues = MutableStateFlow<SessionTimeValues?>(null)
    val sessionTimeValues: StateFlow<SessionTimeValues?> = mutableSessionTimeValues.asStateFlow()

    val sessionStartTime = SessionStartTime()
    val sessionEndTime = SessionEndTime()

    fun set(value: SessionTimeValues?) {
        mutableSessionTimeValues.value = value
    }

    /** Game session start, in epoch seconds. */
    class SessionStartTime(var startTimeInSeconds: Long? = null, var ended: Boolean = false)

    /** Game session end (start plus its duration), in epoch seconds. */
    class SessionEndTime(var endTimeInSeconds: Long? = null, var ended: Boolean = false)
}
