package search

import flow.FlowSource
import app.casino.lobby.LobbyContent

/**
 * Bundles the search configuration, current query and lobby content as three separate flow
 * sources.
 */
data class SearchStateHolder(
    val searchConfiguration: FlowSource<SearchConfiguration2>,
    val currentQuery: FlowSource<String>,
    val lobbyContent: FlowSource<LobbyContent>,
)
