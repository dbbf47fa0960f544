/*
 * Lobby content paired with the game filters currently applied to it.
 */
package app.lobby.filter

import app.casino.lobby.LobbyContent

data class FilteredLobbyContent(
    val lobbyContent: LobbyContent,
    val appliedFilters: List<GameFilter>
)
{
    companion object {
        /**
         * Replaces the content and keeps the applied filters. As a companion member extension, it
         * is callable only where the companion is in scope.
         */
        fun FilteredLobbyContent.copyWithLobbyContent(lobbyContent: LobbyContent): FilteredLobbyContent =
            FilteredLobbyContent(
                lobbyContent = lobbyContent,
                appliedFilters = this.appliedFilters
            )

    }

    /**
     * Empty start: LobbyContent() with no applied filters.
     */
    constructor(): this(LobbyContent(), listOf())


}
