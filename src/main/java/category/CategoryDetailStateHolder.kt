/*
 * Bundles two read-only state flows, current buttons and lobby content, so they travel together as
 * one value.
 */
package category

import kotlinx.coroutines.flow.StateFlow as G_2
import app.casino.presentation.CurrentButtons
import app.casino.presentation.PresentationLobbyContent

data class CategoryDetailStateHolder(
    val currentButtons: G_2<CurrentButtons>,
    val lobbyContent: G_2<PresentationLobbyContent>
)
