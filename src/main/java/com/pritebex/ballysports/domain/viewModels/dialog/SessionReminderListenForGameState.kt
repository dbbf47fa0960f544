/*
 * Collects each game state event from the provider, logs it, then emits a visibility flag into
 * reminderVisible; the flag is computed from the provider as a whole, not from the collected
 * event.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

import com.pritebex.ballysports.casino.contract.game.GetGameState
import com.launchdarkly.sdk.android.S_2
import flows.collectWithAction
import logging.Log
import logging.Logger

internal class SessionReminderListenForGameState(private val viewModel: SessionReminderViewModel) {
    suspend operator fun invoke() {
        viewModel.gameStateProvider.gameState.collectWithAction { event: GetGameState ->
            // Evaluated for the log message
            event.toString()
            Log.tag("SessionReminderViewModel")
            Logger.log()
            val visible = S_2.t(viewModel.gameStateProvider)
            viewModel.reminderVisible.emit(visible)
        }
    }
}
