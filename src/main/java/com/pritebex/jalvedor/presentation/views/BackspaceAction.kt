/*
 * Removes the last character of the wager text and writes the result back through updateWagerText;
 * the text "0." is cleared entirely instead.
 */
package com.pritebex.jalvedor.presentation.views

import logging.Logs
import app.wager.input.WagerInputViewModel

/**
 * Wrapper class for backspace action.
 */
internal class BackspaceAction(
    private val inputState: WagerInputViewModel
) : () -> Unit {
    override fun invoke() {
        val wg = inputState.wager
        val bs = wg.value.toMutableList()
        try {
            // DecimalPointAction turns an empty entry into "0.", so one backspace here removes
            // both characters rather than leaving a lone "0".
            if (wg.value == "0.") {
                bs.clear()
            } else {
                bs.removeLast()
            }

            inputState.updateWagerText(bs.joinToString(""))
        } catch (ex: Exception) {
            // An empty wager makes removeLast throw NoSuchElementException, which is logged here,
            // and the text is left unchanged.
            Logs.logger.log()
        }
    }
}
