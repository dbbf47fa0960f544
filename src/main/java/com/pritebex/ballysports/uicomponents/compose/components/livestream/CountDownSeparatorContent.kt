package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import composition.Composer
import flags.ChangedFlags

/**
 * Re-runs CountDownSeparator with the captured arguments. The incoming flags are ignored, defaults
 * pass through, and bit 0 of changed is set.
 */
internal class CountDownSeparatorContent(
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val updatedFlags = ChangedFlags.update(changed or 1)
        val defaults = this.defaults
        CountDownSeparator(
            modifier,
            composer,
            updatedFlags,
            defaults
        )
    }
}
