/*
 * Lazy-list row composing the given content as is; LobbyLazyContent puts the footer in it as the
 * last row.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class SpacerItem(
    private val content: @Composable () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        content()
    }
}
