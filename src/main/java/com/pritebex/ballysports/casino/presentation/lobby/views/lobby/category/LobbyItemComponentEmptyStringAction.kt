/*
 * String callback that ignores its argument and does nothing.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

internal object LobbyItemComponentEmptyStringAction : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
