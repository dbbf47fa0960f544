package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable

/**
 * Restarts MarketListingSkleleton with the captured change flags.
 */
internal class MarketListingSkeletonLambda(val `$$changed`: Int) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Re-enters MarketListingSkleleton with the captured flags, lowest bit set so its body
        // runs, not skipped.
        MarketListingSkleleton()
    }
}
