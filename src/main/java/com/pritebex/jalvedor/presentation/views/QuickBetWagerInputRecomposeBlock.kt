package com.pritebex.jalvedor.presentation.views

import com.pritebex.jalvedor.domain.controllers.JalvedorController
import odds.JalvedorOddsState
import androidx.compose.runtime.Composable

internal class QuickBetWagerInputRecomposeBlock(
    private val controller: JalvedorController,
    private val oddsFormat: JalvedorOddsState,
    private val index: Int,
    private val changedFlags: Int,
): @Composable () -> Unit {

    /**
     * The captured controller, odds format (the host's place-bet actions) and index are passed
     * unchanged; changedFlags was the lowered form's recomposition flag.
     */
    @Composable
    override fun invoke() {
        QuickBetWagerInputView(
            controller = controller,
            placeBetButtonAction = oddsFormat,
            index = index,
        )
    }
}
