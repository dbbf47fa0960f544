package com.pritebex.jalvedor.presentation.views

import L1.d_2
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import odds.JalvedorOddsState
import o0.g_2

internal class QuickBetWagerInputRecomposeBlock(
    private val controller: JalvedorController,
    private val oddsFormat: JalvedorOddsState,
    private val index: Int,
    private val changedFlags: Int,
) : (g_2, Int) -> Unit {

    /**
     * The incoming changed value is not read. changedFlags ORed with 0x1 goes through d_2.y, so 0
     * becomes 1, and the captured controller, odds format and index are passed unchanged.
     */
    override fun invoke(composer: g_2, changed: Int) {
        QuickBetWagerInputView(
            controller = controller,
            oddsFormat = oddsFormat,
            index = index,
            composer = composer,
            changed = d_2.y(changedFlags or 0x1),
        )
    }
}
