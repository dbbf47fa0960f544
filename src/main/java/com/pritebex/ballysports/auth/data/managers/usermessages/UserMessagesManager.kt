/*
 * Drives the user message queue from session events. A logged-in state or a login carrying message
 * ids fetches the player's message list. Each pending or shown message is then shown through the
 * repository, one after another, and each successful result goes to the queue handler. Logout
 * cancels the running work and empties the handler. Acknowledging a message runs as its own job,
 * flags progress through a state flow and dismisses the current queued message on success.
 */
package com.pritebex.ballysports.auth.data.managers.usermessages

import app.state.error.AcknowledgeResponse2
import app.state.error.Error as ErrorState
import com.pritebex.ballysports.auth.domain.models.usermessages.acknowledge.DomainAcknowledgeResponse
import com.pritebex.ballysports.auth.domain.models.usermessages.messagelist.DomainMessageListResponse
import com.pritebex.ballysports.models.domain.usermessages.enums.UserMessageStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import managers.UserMessageManager
import message.ErrorMessage
import message.SuccessMessage
import messagelist.MessageListError
import repositories.UserMessagesRepository
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import app.auth.result.LoginSuccess
import app.auth.result.SessionState
import app.state4.StateHolder

/**
 * User message orchestration.
 *
 * Reacts to [onSessionState] events:
 *  - on LoggedIn   → fetch the player's message list and queue any pending or shown messages.
 *  - on LoggedOut  → cancel running work and reset the queue.
 *
 * [onLoginSuccess] fetches the messages only when the login response carries message ids.
 */
class UserMessagesManager(
    private val repository: UserMessagesRepository,
    private val userMassagesQueueHandler: StateHolder<SuccessMessage>,
) : UserMessageManager {
    /**
     * Holds the latest fetch job so that a newer fetch or reset can cancel it.
     */
    private var fetchJob: Job? = null
    private var acknowledgeJob: Job? = null
    /**
     * True from the start of an acknowledge call until its response is handled or reset runs.
     */
    private val isLoading = MutableStateFlow(false)
    override val acknowledgeProcessing: StateFlow<Boolean> get() = isLoading

    override suspend fun acknowledgeMessage(messageId: Long, userId: String) {
        // coroutineScope makes this call suspend until the launched job finishes, so callers
        // resume only after the response is handled.
        coroutineScope {
            // Cancels an earlier acknowledge that is still running, so only the newest request
            // reaches handleAcknowledge.
            acknowledgeJob?.cancel()

            acknowledgeJob = launch {
                isLoading.emit(true)
                val response = repository.acknowledgeMessage(messageId, userId)


                handleAcknowledge(response)
            }
        }
    }

    private suspend fun handleAcknowledge(acknowledgeResponse: AcknowledgeResponse2) {
        // Cleared before branching, so loading ends for success, error and any other response
        // type; the other types do nothing more.
        isLoading.emit(false)
        if (acknowledgeResponse is DomainAcknowledgeResponse.Success) {
            userMassagesQueueHandler.dismissCurrent()

        } else if (acknowledgeResponse is ErrorState) {
            setupLogger()
        }
    }

    // Error-path logging under this manager's tag.
    private fun setupLogger() {
        ln.b_2.a.g("UserMessagesManager")
        ln.a_2.b()
    }

    /**
     * Cancels any in-flight fetch or acknowledge and clears the queue handler.
     */
    override fun reset() {
        fetchJob?.cancel()
        acknowledgeJob?.cancel()
        isLoading.value = false

        // Clears the state, the current message and the pending actions so that nothing from the
        // previous session remains queued after logout.
        userMassagesQueueHandler.state.value = null
        userMassagesQueueHandler.current.value = null
        userMassagesQueueHandler.pendingActions.clear()
    }

    /**
     * Shows every pending or shown message of the list and hands the successful results
     * to the queue handler.
     */
    override suspend fun handleUserMessagesSuccess(success: DomainMessageListResponse.Success, userId: String) {
        // A null message list does nothing, and messages with any other status are skipped.
        success.messages?.filter { it.status == UserMessageStatus.PENDING || it.status == UserMessageStatus.SHOWN }
            ?.forEach {

                // return@forEach skips only this message; the rest are still processed.
                if (it.messageId == null) {
                    setupLogger()
                    return@forEach
                }
                // Each call suspends in turn, so messages are shown and queued in list order.
                val response = repository.showMessage(
                    messageId = it.messageId, userId = userId
                )

                val message = when (response) {
                    is SuccessMessage -> response

                    is ErrorMessage -> {
                        setupLogger()
                        null
                    }
                    else -> null
                }
                if (message != null) {
                    userMassagesQueueHandler.handle(message)
                }
            }
    }

    private suspend fun fetchUserMessages(userId: String?) {
        coroutineScope {
            fetchJob?.cancel()

            fetchJob = launch {
                // A null id is logged and ends the job without any repository call.
                if (userId == null) {
                    setupLogger()
                    return@launch
                }

                val response = repository.getMessageList(
                    playerProfileId = userId
                )

                if (response is DomainMessageListResponse.Success) {
                    handleUserMessagesSuccess(response, userId)

                } else if (response is MessageListError) {
                    setupLogger()
                }
            }
        }
    }

    override suspend fun onSessionState(state: SessionState) {
        // Session states other than these two are ignored.
        when (state) {
            is LoggedIn -> {
                // The session id is used as the player profile id for the message list.
                fetchUserMessages(state.session.sessionId)
            }

            is LoggedOut -> {
                reset()
            }
        }
    }

    override suspend fun onLoginSuccess(login: LoginSuccess) {
        // Null or empty message ids mean there is nothing to fetch, so no request is made.
        if (!login.userMessageIds.isNullOrEmpty()) {
            fetchUserMessages(login.sessionId)
        }
    }
}
