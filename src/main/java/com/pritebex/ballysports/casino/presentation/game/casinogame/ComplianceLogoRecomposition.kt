package com.pritebex.ballysports.casino.presentation.game.casinogame

import L1.d_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.h_2
import o0.g_2

internal class ComplianceLogoRecomposition(
    val modifier: Modifier,
    val logoUrl: String,
    val contentDescription: String,
    val contentScale: h_2,
    val changed: Int
) : Function2<g_2, Int, Unit> {

    /**
     * Redraws with the captured logoUrl, description and contentScale. changedFlags is ignored and
     * bit 0 of changed is forced on.
     */
    override operator fun invoke(composer: g_2, changedFlags: Int) {
        val updatedFlags = d_2.y(changed or 1)
        InGameBarComposables.ComplianceLogo(modifier, logoUrl, contentDescription, contentScale, composer, updatedFlags)
    }
}
