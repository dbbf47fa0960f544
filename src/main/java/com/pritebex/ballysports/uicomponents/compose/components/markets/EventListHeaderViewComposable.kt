package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart block which calls [EventListHeaderView] again with the captured arguments.
 */
internal class EventListHeaderViewComposable(
    val modifier: Modifier,
    val title: String,
    val items: List<*>,
    val onClick: (() -> Unit)?,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // items is untyped and onClick is nullable, and both pass straight through.
        EventListHeaderView(modifier, title, items, onClick)
    }
}
