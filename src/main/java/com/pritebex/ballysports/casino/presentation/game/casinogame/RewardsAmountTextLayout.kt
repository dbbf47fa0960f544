package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import app.device.AppTypography

/**
 * On each text layout, amountState is replaced with the size that shrinkFontSizeIfEllipsized
 * returns for the current size.
 */
internal class RewardsAmountTextLayout(val amountState: MutableState<TextUnit>) : Function1<TextLayoutResult, Unit> {
    override operator fun invoke(textLayoutResult: TextLayoutResult) {
        val style = AppTypography.headlineLarge
        val currentSize = amountState.value
        amountState.value = AppTypography.shrinkFontSizeIfEllipsized(textLayoutResult, amountState.value)
    }
}
