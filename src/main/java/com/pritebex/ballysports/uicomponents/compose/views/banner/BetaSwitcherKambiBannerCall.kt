/*
 * Holds a modifier and two click callbacks, then renders the matching beta-switcher banner with
 * them when composed.
 */
package com.pritebex.ballysports.uicomponents.compose.views.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class BetaSwitcherKambiBannerCall(val modifier: Modifier, val onPrimaryClick: () -> Unit, val onSecondaryClick: () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The primary and secondary handlers go through unchanged, in the order they were stored.
        BetaSwitcherKambiBanner(modifier, onPrimaryClick, onSecondaryClick)
    }
}
