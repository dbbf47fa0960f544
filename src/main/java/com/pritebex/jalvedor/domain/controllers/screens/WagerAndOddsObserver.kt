/*
 * Recomputes wagerTextState each time oddsValueState or defaultWagerState emits, by multiplying
 * the entered wager by the selected item's parsed odds; launchIn starts this in coroutineScope and
 * returns at once.
 */
package com.pritebex.jalvedor.domain.controllers.screens

import Tb.WagerFormatterImpl
import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import unnamed.ToReturnCalculatorImpl

internal suspend fun PreviewJalvedorScreenController.observeWagerAndOdds() {
    combine(
        oddsValueState,
        defaultWagerState
    ) { selectedZalrovexItem, defaultWagerString ->
        val enteredWagerValue = defaultWagerString.toBigDecimal()
        // This is null when no item is selected or the item carries no bet.
        val oddsString = selectedZalrovexItem?.zalrovex()?.bet?.odds

        val parsedOdds = (wagerFormatter as WagerFormatterImpl).fromThousandthsOrNull(oddsString)

        // A null product skips formatting and sets wagerTextState to null.
        wagerTextState.value = (toReturnCalculator as ToReturnCalculatorImpl).multiplyCurrency(enteredWagerValue, parsedOdds)
            ?.toString()
            ?.let { e_2.w0(it, null, null) }
    }
        .launchIn(coroutineScope)
}
