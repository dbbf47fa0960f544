package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import composition.Composer
import flags.ChangedFlags

/**
 * Re-runs BoxedCountDownView with the captured arguments. The incoming flags are ignored, defaults
 * pass through unchanged, and bit 0 of changed is always set.
 */
internal class BoxedCountDownViewContent(
    val modifier: Modifier,
    val height: Float,
    val days: String,
    val hours: String,
    val minutes: String,
    val seconds: String,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedFlags = ChangedFlags.update(changed or 1)
        BoxedCountDownView(
            modifier,
            height,
            days,
            hours,
            minutes,
            seconds,
            composer,
            updatedFlags,
            defaults
        )
    }
}
