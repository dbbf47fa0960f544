/*
 * Wraps a no-argument click callback so that invoking it simply runs onClick.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter

private class GamesFilterScreenOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}
