package category

import fm.G_2

/**
 * Holds the tab buttons and the nullable lobby content, each wrapped separately in G_2.
 */
data class CategoryDetailStateHolder(
    val currentButtons: G_2<List<DomainTabItem>>,
    val lobbyContent: G_2<DomainLobbyContent?>
)
