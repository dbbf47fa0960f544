package app.reminder

import app.auth.result.SessionState
import app.result.AccountActionResult
import kotlinx.coroutines.flow.Flow

/** The session-time reminder (SessionReminderManager). */
interface ReminderManagerBase {
    val reminderFlow: Flow<AccountActionResult?>

    fun onContinuePlaying()

    suspend fun handleAuthEvent(event: SessionState)
}
