package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/**
 * Restarts MarketCardHeaderSkeleton with the captured change flags.
 */
internal class MarketCardHeaderSkeletonLambda(val `$$changed`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-enters the header skeleton with the captured flags, lowest bit set so the body is not
        // skipped.
        MarketCardHeaderSkeleton(composer, updateChangedFlags(`$$changed` or 1))
    }
}
