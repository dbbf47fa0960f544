/*
 * Messages are identified by a Long id, while the user is passed as a String id to both
 * acknowledgement and list handling.
 */
package managers

import app.auth.result.LoginSuccess
import app.auth.result.SessionState
import com.pritebex.ballysports.auth.domain.models.usermessages.messagelist.DomainMessageListResponse

/**
 * User messages of the logged-in user: fetch on login, acknowledge, reset (UserMessagesManager).
 */
interface UserMessageManager {
    /**
     * A StateFlow, so an observer gets the current flag at once and then each change.
     */
    val acknowledgeProcessing: kotlinx.coroutines.flow.StateFlow<Boolean>

    suspend fun acknowledgeMessage(messageId: Long, userId: String)

    fun reset()

    suspend fun handleUserMessagesSuccess(success: DomainMessageListResponse.Success, userId: String)

    suspend fun onSessionState(state: SessionState)

    suspend fun onLoginSuccess(login: LoginSuccess)
}
