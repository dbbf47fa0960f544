package com.pritebex.jalvedor.presentation.views.buttons

import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.Deposit
import app.jalvedor.state.LoginAndBet
import app.jalvedor.state.OverAskFullSend
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.OverAskPlaceBet
import app.jalvedor.state.OverAskSendDifference
import app.jalvedor.state.PlaceBet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.Log2
import logging.Logger2
import odds.JalvedorOddsState
import app.state.StateHolder
import java.util.Objects

/**
 * Handles click events for the "Full Jalvedor Button".
 *
 * This class determines the action to execute when the button is clicked based on the current [OverAskItem] state,
 * the presence of any callback actions from [JalvedorOddsState], and the provided [StateHolder] for submission.
 *
 * @property state The current [OverAskItem], which represents the state of the bet button.
 * @property scope The [CoroutineScope] to launch asynchronous operations.
 * @property callbacks Optional [JalvedorOddsState] containing lambda actions (deposit and login).
 * @property submitAction The [StateHolder] used for handling the bet submission logic.
 */
internal class FullJalvedorButtonClick(
    private val state: OverAskItem,
    private val scope: CoroutineScope,
    private val callbacks: JalvedorOddsState?,
    private val submitAction: StateHolder,
) : () -> Unit {
    override fun invoke() {
        // A click on a disabled state does nothing: no coroutine is launched, so nothing is
        // submitted and nothing is logged.
        if (state.isClickEnabled()) {
            // The work runs in a launched coroutine because fetchSuspending suspends. invoke
            // returns at once, and the work stops if scope is cancelled.
            scope.launch {
                // Deposit and login use null-safe calls, so a null callbacks or action makes the
                // click a no-op. All five submit states share the same submit path.
                when (state) {
                    is Deposit -> callbacks?.depositAction?.invoke()
                    is LoginAndBet -> callbacks?.loginAction?.invoke()
                    is OverAskPlaceBet,
                    is PlaceBet,
                    is AcceptAndBet,
                    is OverAskFullSend,
                    is OverAskSendDifference -> submitAction.fetchSuspending()

                    else -> {
                        // States with no mapped action reach only this branch, and none of
                        // deposit, login or submit runs.
                        Objects.toString(state)
                        Logger2.tag("FullJalvedorButton")
                        Log2.verbose()
                    }
                }
            }
        }
    }
}
