package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable

/**
 * Restarts MarketCardHeaderSkeleton with the captured change flags.
 */
internal class MarketCardHeaderSkeletonLambda(val `$$changed`: Int) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Re-enters the header skeleton with the captured flags, lowest bit set so the body is not
        // skipped.
        MarketCardHeaderSkeleton()
    }
}
