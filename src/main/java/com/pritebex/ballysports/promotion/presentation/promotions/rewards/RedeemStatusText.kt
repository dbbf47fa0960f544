/*
 * Composable function object that shows redeem status text through DisplayRedeemStatusText with a
 * given modifier, text style and color.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.ui.text.TextStyle as w_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// -- Redeem status text --

private class RedeemStatusText(
    private val modifier: Modifier,
    private val text: String,
    private val style: w_2,
    private val color: Long,
) : @Composable () -> Unit {
    /**
     * The color is stored as a Long and reinterpreted bit for bit as ULong, the packed form the
     * Color constructor takes.
     */
    @Composable override fun invoke() = DisplayRedeemStatusText(modifier, text, style, Color(color.toULong()))
}
