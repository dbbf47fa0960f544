package com.pritebex.ballysports.uicomponents.compose.components.markets

import compose.ComposerUtils
import androidx.compose.ui.Modifier

/**
 * Restart block which calls [EventListHeaderView] again with the captured arguments.
 */
internal class EventListHeaderViewComposable(
    val modifier: Modifier,
    val title: String,
    val items: List<*>,
    val onClick: (() -> Unit)?,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<androidx.compose.runtime.Composer?, Int, Unit> {
    override operator fun invoke(`$composer`: androidx.compose.runtime.Composer?, `$changed`: Int) {
        // items is untyped and onClick is nullable, and both pass straight through. Only
        // changedFlags gets bit 0 set, and `$changed` is ignored.
        EventListHeaderView(modifier, title, items, onClick, `$composer`, ComposerUtils.updateChangedFlags(changedFlags or 0b0001), changedFlags2)
    }
}
