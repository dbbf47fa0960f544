package com.pritebex.ballysports.casino.presentation.game.casinogame

import L1.d_2
import androidx.compose.ui.Modifier
import o0.g_2

internal class CloseButtonRecomposition(
    val modifier: Modifier,
    val label: String,
    val onClose: () -> Unit,
    val changed: Int
) : Function2<g_2, Int, Unit> {

    /**
     * changedFlags is ignored. The captured changed, with bit 0 forced on, goes through d_2.y.
     */
    override operator fun invoke(composer: g_2, changedFlags: Int) {
        val updatedFlags = d_2.y(changed or 1)
        InGameBarComposables.CloseButton(modifier, label, onClose, composer, updatedFlags)
    }
}
