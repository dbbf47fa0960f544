package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/**
 * Restarts MarketsSkeleton with the captured modifier and flags.
 */
internal class MarketsSkeletonLambda(val modifier: Modifier, val `$$changed`: Int, val `$default`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Lowest flag bit forces the body to run; `$default` passes back unchanged so a defaulted
        // modifier stays defaulted.
        MarketsSkeleton(modifier, composer, updateChangedFlags(`$$changed` or 1), `$default`)
    }
}
