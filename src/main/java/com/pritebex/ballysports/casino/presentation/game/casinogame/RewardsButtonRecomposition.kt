/*
 * Holds a modifier, label and amount string, and invoking it recomposes RewardsButton with these
 * three values.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RewardsButtonRecomposition(
    val modifier: Modifier,
    val label: String,
    val amount: String,
    val changed: Int
) {

    /**
     * Recomposes RewardsButton with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        RewardsButton(modifier, label, amount)
    }
}
