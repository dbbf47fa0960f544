/*
 * Click handler bound to one item string; each click passes that string to `onSelect`.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

internal class GameFinderItemClickAction(
    private val item: String,
    private val onSelect: (String) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(item)
    }

}
