/*
 * Behaves the same as DigitInputAction: each invocation appends the fixed digit to the wager
 * through appendDigit.
 */
package com.pritebex.jalvedor.presentation.views

import app.wager.input.WagerInputViewModel

/**
 * Wrapper class for digit entry action.
 */
internal class DigitInputActionAlt(
    private val inputState: WagerInputViewModel,
    private val digit: Int
) : () -> Unit {
    override fun invoke() {
        // digitToChar accepts only 0–9 and throws otherwise; for example, 3 becomes '3'.
        inputState.appendDigit(digit.digitToChar())
    }
}
