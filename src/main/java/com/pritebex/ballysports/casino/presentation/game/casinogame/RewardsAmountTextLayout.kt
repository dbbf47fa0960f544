package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.ui.text.g_2
import app.device.AppTypography
import k1.m_2
import o0.W_2

/**
 * On each text layout, amountState is replaced with the size that adjustForEllipsis returns for
 * the current size.
 */
internal class RewardsAmountTextLayout(val amountState: W_2) : Function1<g_2, Unit> {
    override operator fun invoke(textLayoutResult: g_2) {
        val style = AppTypography.headlineLarge
        val currentSize = (amountState.value as m_2).a
        amountState.value = m_2(AppTypography.adjustForEllipsis(textLayoutResult, (amountState.value as m_2).a))
    }
}
