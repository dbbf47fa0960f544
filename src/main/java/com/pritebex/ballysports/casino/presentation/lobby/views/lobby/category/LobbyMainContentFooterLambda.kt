/*
 * Wraps a plain composable so it can be emitted as a lazy list item; it is called inside the item
 * scope.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class LobbyMainContentFooterLambda(
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        content()
    }
}
