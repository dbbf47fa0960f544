/*
 * Keeps the arguments of a stream countdown view so that invoking this object as a composable
 * lambda draws that view again.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Restart block which calls [StreamCountDownView] again with the captured arguments.
 */
internal class StreamCountDownViewComposable(
    val size: Float,
    val changedFlags: Int,
    val changedFlags2: Int,
    val durationMillis: Long,
    val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The size is stored as a raw Float and wrapped back into Dp here before the call.
        StreamCountDownView(
            Dp(size),
            durationMillis,
            modifier
        )
    }
}
