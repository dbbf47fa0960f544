package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
import androidx.compose.ui.Modifier
import fixture.BaseFixture

/**
 * Restart block which calls [FixtureInfoItem] again with the captured arguments.
 */
internal class FixtureInfoItemComposable(
    val modifier: Modifier,
    val info: BaseFixture,
    val isLive: Boolean,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // modifier, info and isLive pass through unchanged. The first flag word gets bit 0 set,
        // and the `$changed` argument is never read.
        FixtureInfoItem(modifier, info, isLive, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001), changedFlags2)
    }
}
