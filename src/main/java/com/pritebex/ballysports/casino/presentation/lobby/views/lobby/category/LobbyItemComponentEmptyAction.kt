/*
 * Callback with no arguments that does nothing when invoked.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

internal object LobbyItemComponentEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
