package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fixture.BaseFixture

/**
 * Restart block which calls [FixtureInfoItem] again with the captured arguments.
 */
internal class FixtureInfoItemComposable(
    val modifier: Modifier,
    val info: BaseFixture,
    val isLive: Boolean,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        FixtureInfoItem(modifier, info, isLive)
    }
}
