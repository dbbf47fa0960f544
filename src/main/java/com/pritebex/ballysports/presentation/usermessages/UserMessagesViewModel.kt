/*
 * Drives the user-message screen from two flows. An init collector watches the queue's current
 * message: null clears the state; otherwise the message type, configured language and vertical key
 * build a page URL, and the title becomes the acknowledge button's text, both emitted as a
 * MainRoute. A second collector watches acknowledgeProcessing and rewrites that button's animating
 * and enabled flags. onAcceptAction sends the acknowledgement for the current queue message with
 * the session id. All updates pass through emitUiState into one shared state flow.
 */
package com.pritebex.ballysports.presentation.usermessages

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.buttons.AcknowledgeButton
import com.pritebex.ballysports.configuration.ConfigurationManager
import flows.collectWithAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import managers.UserMessageManager
import queue.QueueManager
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.providers.VerticalProvider
import web.WebPageUrlBuilder
import app.webview2.Main as MainRoute
import app.webview2.UserMessagesUiState

class UserMessagesViewModel(
    private val webUrlBuilder: WebPageUrlBuilder,
    private val configuration: ConfigurationManager,
    private val userMessagesQueueHandler: QueueManager,
    private val userMessagesManager: UserMessageManager,
    private val sessionManager: SessionManager,
    private val verticalProvider: VerticalProvider
) : BaseViewModel() {

    /**
     * Starts null, meaning no message is shown; only this class writes it, while uiState exposes
     * it read-only.
     */
    private val mutableUiState = MutableStateFlow<UserMessagesUiState?>(null)

    val uiState: StateFlow<UserMessagesUiState?> = mutableUiState

    /**
     * Launches a coroutine for each emission, so callers such as the collectors below return at
     * once.
     */
    private fun emitUiState(uiState: MainRoute?) {
        viewModelScope.launch {
            mutableUiState.emit(uiState)
        }
    }

    init {
        viewModelScope.launch {
            // Mirrors the queue's current message into UI state, so a null from the queue clears
            // the screen.
            userMessagesQueueHandler.current.collectWithAction { successMessage ->
                when (successMessage) {
                    null -> {
                        emitUiState(null)
                    }

                    else -> {
                        // Messages without a type are skipped, leaving whatever state was emitted
                        // before in place.
                        val messageType = successMessage.messageType ?: return@collectWithAction
                        // A missing locale or vertical falls back to an empty string rather than
                        // stopping the URL build.
                        val language = configuration.combinedConfiguration.value?.localeConfig?.language ?: ""
                        val vertical = verticalProvider.data?.key ?: ""

                        val url = webUrlBuilder.userMessageUrl(
                            messageType = messageType,
                            language = language,
                            verticalName = vertical
                        )
                        val tagText = successMessage.title ?: ""
                        // The title labels the button, and the label is empty when the title is
                        // absent; the button starts idle and enabled.
                        val acknowledgeButton = AcknowledgeButton(text = tagText, isAnimating = false, isEnabled = true)

                        val mainRoute = MainRoute(url = url, acknowledgeButton = acknowledgeButton)
                        emitUiState(mainRoute)
                    }
                }
            }
        }

        // Keeps the button in step with acknowledgement by copying the current state with only the
        // button's two flags changed: true gives animating and disabled, false gives idle and
        // enabled.
        viewModelScope.launch {
            userMessagesManager.acknowledgeProcessing.collectWithAction { acknowledgeProcessing  ->
                val currentUiState = uiState.value

                when (acknowledgeProcessing) {
                    true -> {
                        // Only a MainRoute carries a button; any other state, including null, is
                        // left untouched and only reaches the logger.
                        when (currentUiState) {
                            is MainRoute -> {
                                emitUiState(
                                    currentUiState.copy(
                                        acknowledgeButton = currentUiState.acknowledgeButton.copy(
                                            isAnimating = true,
                                            isEnabled = false
                                        )
                                    )
                                )
                            }

                            else -> {
                                Logger.tag(TAG)
                                Logger.verbose()
                            }
                        }
                    }

                    else -> {
                        when (currentUiState) {
                            is MainRoute -> {
                                emitUiState(
                                    currentUiState.copy(
                                        acknowledgeButton = currentUiState.acknowledgeButton.copy(
                                            isAnimating = false,
                                            isEnabled = true
                                        )
                                    )
                                )
                            }

                            else -> {
                                Logger.tag(TAG)
                                Logger.verbose()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acknowledges the message currently at the queue head, read at call time, through the
     * manager.
     */
    fun onAcceptAction() {
        viewModelScope.launch {
            val sessionId = sessionManager.getSessionId()
            val message = userMessagesQueueHandler.current.value
            val messageId = message?.messageId

            when {
                // Both ids are required, and the session id is sent as userId; if either is
                // missing, nothing is acknowledged.
                sessionId != null && messageId != null ->  {
                    userMessagesManager.acknowledgeMessage(
                        messageId = messageId,
                        userId = sessionId
                    )
                }
                else -> {
                    Logger.tag(TAG)
                    Logger.verbose()
                }
            }

        }
    }

    companion object {
        private const val TAG = "UserMessagesViewModel"
    }

}
