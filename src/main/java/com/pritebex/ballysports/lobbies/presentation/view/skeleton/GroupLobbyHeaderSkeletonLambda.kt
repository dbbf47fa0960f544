/*
 * Holds a modifier and two ints, and on invoke draws GroupLobbyHeaderSkeleton with the stored
 * modifier.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restarts GroupLobbyHeaderSkeleton with the captured modifier and flags.
 */
internal class GroupLobbyHeaderSkeletonLambda(val modifier: Modifier, val `$$changed`: Int, val `$default`: Int) : @Composable () -> Unit {
    @Composable override fun invoke() {
        GroupLobbyHeaderSkeleton(modifier)
    }
}
