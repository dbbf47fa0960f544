package com.pritebex.ballysports.uicomponents.compose.components.livestream

import compose.ComposerUtils
import androidx.compose.ui.Modifier

/**
 * Restart block which calls [StreamCountDownView] again with the captured arguments.
 */
internal class StreamCountDownViewComposable(
    val size: Float,
    val changedFlags: Int,
    val changedFlags2: Int,
    val durationMillis: Long,
    val modifier: Modifier,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // Arguments go in StreamCountDownView's own order, with the flags before duration and
        // composer. The incoming `$changed` is ignored, and bit 0 is always set on changedFlags.
        StreamCountDownView(
            size,
            ComposerUtils.updateChangedFlags(changedFlags or 0b0001),
            changedFlags2,
            durationMillis,
            `$composer`,
            modifier
        )
    }
}
