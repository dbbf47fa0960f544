package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/**
 * Restarts EventScreenScoreboardSkeleton with the captured change flags.
 */
internal class EventScreenScoreboardSkeletonLambda(val `$$changed`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-enters the skeleton with the captured flags, lowest bit set so its body runs instead
        // of skipping.
        EventScreenScoreboardSkeleton(composer, updateChangedFlags(`$$changed` or 1))
    }
}
