package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

/**
 * Restarts MarketListingSkleleton with the captured change flags.
 */
internal class MarketListingSkeletonLambda(val `$$changed`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Re-enters MarketListingSkleleton with the captured flags, lowest bit set so its body
        // runs, not skipped.
        MarketListingSkleleton(composer, updateChangedFlags(`$$changed` or 1))
    }
}
