/*
 * Stores a modifier and two click callbacks, then renders the bespoke beta-switcher banner with
 * them when composed.
 */
package com.pritebex.ballysports.uicomponents.compose.views.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class BetaSwitcherBespokeBannerCall(val modifier: Modifier, val onPrimaryClick: () -> Unit, val onSecondaryClick: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The order matches the banner's parameters: modifier, then the primary and secondary
        // click handlers.
        BetaSwitcherBespokeBanner(modifier, onPrimaryClick, onSecondaryClick)
    }
}
