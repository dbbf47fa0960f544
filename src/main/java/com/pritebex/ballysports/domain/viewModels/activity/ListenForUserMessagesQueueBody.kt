/*
 * Maps each user-messages queue status to a UI effect: messages launch only when the status is
 * PENDING and the S_2.t check on gameStateProvider is false; otherwise they close.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.navigation3.CloseUserMessages
import app.navigation3.LaunchUserMessages
import flows.collectWithAction
import com.pritebex.ballysports.models.enums.queue.QueueStatus
import com.launchdarkly.sdk.android.S_2

internal suspend fun listenForUserMessagesQueueBody(viewModel : MainActivityViewModel) {
    viewModel.userMessagesQueueHandler.state.collectWithAction { status ->
        val uiEffect =
            if (status == QueueStatus.PENDING && !S_2.t(viewModel.gameStateProvider))
                LaunchUserMessages.INSTANCE
            else CloseUserMessages.INSTANCE

        viewModel.emitUiEffect(uiEffect)
    }
}
