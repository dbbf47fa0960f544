package com.pritebex.jalvedor.presentation.views

import app.wager.input.WagerInputViewModel

/**
 * Wrapper class for decimal point entry action.
 */
internal class DecimalPointAction(
    private val inputState: WagerInputViewModel
) : () -> Unit {
    override fun invoke() {
        val wg = inputState.wager
        val pt = wg.value.toMutableList()
        // Wager text is capped at nine characters
        if (pt.size < 9) {
            // With a point already present, the text is rewritten unchanged. Empty input becomes
            // "0." and "12" becomes "12.".
            if ('.' !in wg.value) {
                if (wg.value.isEmpty()) {
                    pt.add('0')
                }

                pt.add('.')
            }
            inputState.updateWagerText(pt.joinToString(""))
        }
    }
}
