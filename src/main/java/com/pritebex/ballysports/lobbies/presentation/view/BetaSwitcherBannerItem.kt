/*
 * Draws the beta switcher banner with content padding, wiring its dismiss and switch buttons to
 * the callbacks in input through BannerDismissAction and BannerSwitchAction.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import dimens.Dimens
import com.pritebex.ballysports.uicomponents.compose.views.banner.BetaSwitcherBespokeBanner
import app.eventscreen.LobbyScreenInput

class BetaSwitcherBannerItem(
    private val input: LobbyScreenInput?,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Keyed on input, both actions keep the same instances across recompositions until input
        // changes; a null input yields actions that do nothing.
        BetaSwitcherBespokeBanner(
            modifier = Modifier.padding(Dimens.contentPadding),
            onDismiss = remember(input) { BannerDismissAction(input) },
            onSwitch = remember(input) { BannerSwitchAction(input) },
        )
    }
}
