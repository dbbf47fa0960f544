package app.reminder

import app.auth.result.SessionState
import app.result.AccountActionResult
import kotlinx.coroutines.flow.Flow

/** The session-time reminder (SessionReminderManager). */
interface ReminderManagerBase {
    val reminderFlow: Flow<AccountActionResult?>

    /** The session's allowed duration (the session validation's sessionDuration) the reminder checks against. */
    var allowedLimit: Int?

    /** The reminder dialog's check box (SessionReminderCheckBoxAction): continuing then lifts the period limit. */
    var reminderEnabled: Boolean

    suspend fun checkAndFetchHistory()

    fun onContinuePlaying()

    suspend fun handleAuthEvent(event: SessionState)
}
