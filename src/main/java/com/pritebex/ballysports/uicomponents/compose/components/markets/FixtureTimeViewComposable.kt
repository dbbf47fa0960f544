package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
import fixture.BaseFixture

/**
 * Restart block which calls [FixtureTimeView] again with the captured arguments.
 */
internal class FixtureTimeViewComposable(
    val time: BaseFixture,
    val changedFlags: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // This takes a single flag word with bit 0 forced on, and the `$changed` argument is
        // ignored.
        FixtureTimeView(time, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001))
    }
}
