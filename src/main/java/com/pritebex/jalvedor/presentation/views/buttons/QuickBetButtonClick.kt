package com.pritebex.jalvedor.presentation.views.buttons

import app.jalvedor.state.AcceptAndBet
import app.jalvedor.state.Deposit
import app.jalvedor.state.LoginAndBet
import app.jalvedor.state.OverAskItem
import app.jalvedor.state.PlaceBet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging.Log2
import logging.Logger2
import odds.JalvedorOddsState
import app.state.StateHolder
import java.util.Objects

/**
 * Encapsulates the logic for handling click events on the QuickBetButton.
 *
 * This class determines the action to perform based on the current [OverAskItem] state.
 * It executes different logic depending on the state, such as triggering deposit actions,
 * login actions, or submitting a bet.
 *
 * @property state The current [OverAskItem] state of the button.
 * @property scope The coroutine scope used to launch asynchronous tasks.
 * @property callbacks Object containing action handlers for specific operations (e.g., deposit, login).
 * @property submitAction The state holder responsible for submitting the bet-related data.
 */
internal class QuickBetButtonClick(
    private val state: OverAskItem,
    private val scope: CoroutineScope,
    private val callbacks: JalvedorOddsState,
    private val submitAction: StateHolder,
) : Function0<Unit> {
    override fun invoke() {
        // Disabled states never launch work, so the click is silently dropped.
        if (state.isClickEnabled()) {
            scope.launch {
                // callbacks is non-null here, so deposit and login always invoke their action.
                // Only AcceptAndBet and PlaceBet submit. The over-ask states that
                // FullJalvedorButtonClick submits take the no-action branch here.
                when (state) {
                    is Deposit -> callbacks.depositAction.invoke()
                    is LoginAndBet -> callbacks.loginAction.invoke()
                    is AcceptAndBet,
                    is PlaceBet -> submitAction.fetchSuspending()

                    else -> {
                        // Any other state results in no deposit, login or submit.
                        Objects.toString(state)
                        Logger2.tag("QuickBetButton")
                        Log2.verbose()
                    }
                }
            }
        }
    }
}
