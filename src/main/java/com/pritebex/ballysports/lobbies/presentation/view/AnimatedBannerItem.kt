/*
 * Lazy-list row that animates the beta switcher banner in and out as visible changes;
 * LobbyLazyContent adds it on the home screen.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.eventscreen.LobbyScreenInput

class AnimatedBannerItem(
    private val visible: Boolean,
    private val input: LobbyScreenInput?,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Enter grows from the top; exit shrinks toward the top while fading, so the rows below
        // slide up as it leaves.
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
            content = { BetaSwitcherBannerItem(input)(this) },
        )
    }
}
