package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable

/**
 * Restarts EventScreenScoreboardSkeleton with the captured change flags.
 */
internal class EventScreenScoreboardSkeletonLambda(val `$$changed`: Int) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Re-enters the skeleton with the captured flags, lowest bit set so its body runs instead
        // of skipping.
        EventScreenScoreboardSkeleton()
    }
}
