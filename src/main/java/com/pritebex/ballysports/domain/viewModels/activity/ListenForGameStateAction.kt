/*
 * On each game state emission, launches user messages when S_2.t is false for the provider and the
 * queue is PENDING, otherwise closes them.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import com.pritebex.ballysports.models.enums.queue.QueueStatus
import com.launchdarkly.sdk.android.S_2
import app.navigation3.CloseUserMessages
import app.navigation3.LaunchUserMessages
import flows.collectWithAction

class ListenForGameStateAction(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        // The emitted value is ignored; the decision reads the provider and queue state at that
        // moment.
        viewModel.gameStateProvider.gameState.collectWithAction { _ ->
            val readyToShowUserMessages =
                viewModel.userMessagesQueueHandler.state.value == QueueStatus.PENDING

            if (S_2.t(viewModel.gameStateProvider).not() && readyToShowUserMessages) {
                viewModel.emitUiEffect(LaunchUserMessages.INSTANCE)
            } else {
                viewModel.emitUiEffect(CloseUserMessages.INSTANCE)
            }
        }
    }
}
