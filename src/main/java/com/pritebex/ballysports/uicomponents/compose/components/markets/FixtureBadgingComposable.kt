package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils

/**
 * Restart block which calls [FixtureBadging] again with the captured arguments.
 */
internal class FixtureBadgingComposable(
    val isStreamAvailable: Boolean,
    val changedFlags: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // Unlike most of its siblings, this takes a single flag word. Bit 0 is set on it, and
        // `$changed` is ignored.
        FixtureBadging(isStreamAvailable, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001))
    }
}
