/*
 * Captures a button's modifier, colour, label, text style and click handler so
 * WithdrawDepositButtons can be drawn again from them. The colour is kept as its packed Long form
 * and turned back into a Color on each call.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Re-runs WithdrawDepositButtons with the same arguments (the packed colour as a Compose Color).
 */
internal class WithdrawDepositButtonsLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val text: String,
    private val style: TextStyle,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        WithdrawDepositButtons(
            modifier,
            Color(color.toULong()),
            text,
            style,
            onClick,
        )
    }
}
