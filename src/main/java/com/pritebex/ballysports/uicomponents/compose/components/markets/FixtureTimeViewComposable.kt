package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import fixture.BaseFixture

/**
 * Restart block which calls [FixtureTimeView] again with the captured arguments.
 */
internal class FixtureTimeViewComposable(
    val time: BaseFixture,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // This takes a single flag word with bit 0 forced on, and the `$changed` argument is
        // ignored.
        FixtureTimeView(time)
    }
}
