/*
 * Lazy-list row that animates a page switcher loading placeholder in and out as isVisible changes;
 * LobbyLazyContent works out isVisible from live events and fixture state.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal class NoLiveViewItem(
    private val isVisible: Boolean,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Enter grows from the top and fades in; exit mirrors it, shrinking toward the top while
        // fading out.
        AnimatedVisibility(
            visible = isVisible,
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
            content = { PageSwitcherLoading() },
        )
    }
}
