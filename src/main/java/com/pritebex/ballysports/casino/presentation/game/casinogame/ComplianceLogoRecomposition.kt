/*
 * Holds a modifier, logo URL, content description and content scale, and invoking it recomposes
 * ComplianceLogo with these arguments in that same order.
 */
package com.pritebex.ballysports.casino.presentation.game.casinogame

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

internal class ComplianceLogoRecomposition(
    val modifier: Modifier,
    val logoUrl: String,
    val contentDescription: String,
    val contentScale: ContentScale,
    val changed: Int
) {

    /**
     * Recomposes with the captured arguments.
     */
    @Composable
    operator fun invoke() {
        ComplianceLogo(modifier, logoUrl, contentDescription, contentScale)
    }
}
