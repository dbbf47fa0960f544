package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
import androidx.compose.ui.Modifier

/**
 * Restart block which calls [EventListGroupHeaderView] again with the captured arguments.
 */
internal class EventListGroupHeaderViewComposable(
    val changedFlags: Int,
    val changedFlags2: Int,
    val modifier: Modifier,
    val headers: MutableList<String>,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // Both flag words come before the composer here, so their order must match
        // EventListGroupHeaderView's parameters. Only the first gets bit 0 set.
        EventListGroupHeaderView(ComposerUtils.updateChangedFlags(changedFlags or 0b0001), changedFlags2, `$composer`, modifier, headers)
    }
}
