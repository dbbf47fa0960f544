package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/**
 * Restarts GroupLobbyHeaderSkeleton with the captured modifier and flags.
 */
internal class GroupLobbyHeaderSkeletonLambda(val modifier: Modifier, val `$$changed`: Int, val `$default`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Lowest flag bit forces the body to run again; `$default` is passed through unchanged so
        // a defaulted modifier stays defaulted.
        GroupLobbyHeaderSkeleton(modifier, composer, updateChangedFlags(`$$changed` or 1), `$default`)
    }
}
