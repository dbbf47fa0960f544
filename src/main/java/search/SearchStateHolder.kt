/*
 * Keeps the search configuration, current query text and lobby content together as three separate
 * FlowSource values.
 */
package search

import app.flow.FlowSource
import app.casino.presentation.PresentationLobbyContent

data class SearchStateHolder(
    val searchConfiguration: FlowSource<PresentationSearchModel>,
    val currentQuery: FlowSource<String>,
    val lobbyContent: FlowSource<PresentationLobbyContent>,
)
