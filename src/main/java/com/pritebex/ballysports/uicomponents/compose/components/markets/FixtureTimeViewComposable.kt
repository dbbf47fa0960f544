package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import fixture.BaseFixture

/**
 * Restart block which calls [FixtureTimeView] again with the captured arguments.
 */
internal class FixtureTimeViewComposable(
    val time: BaseFixture,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FixtureTimeView(time)
    }
}
