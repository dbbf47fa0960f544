package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart block which calls [EventListGroupHeaderView] again with the captured arguments.
 */
internal class EventListGroupHeaderViewComposable(
    val modifier: Modifier,
    val headers: MutableList<String>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        EventListGroupHeaderView(modifier, headers)
    }
}
