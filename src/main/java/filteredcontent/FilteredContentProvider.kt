package filteredcontent

import app.casino.lobby.LobbyContent
import app.lobby.filter.FilteredLobbyContent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The open category's content as the player filters and sorts it: [lobbyContent] is the category as
 * loaded (filters and sorting always start from it), [contentFlow] what is shown, with the applied
 * filters. Shared by the category's detail provider and the games filter screen.
 */
class FilteredContentProvider {
    var lobbyContent: LobbyContent = LobbyContent()

    val contentFlow = MutableStateFlow(FilteredLobbyContent())

    suspend fun update(content: FilteredLobbyContent) {
        contentFlow.emit(content)
    }

    /** The games filter's names: the shown content, the category as loaded, publishing a filtered one. */
    val filteredLobby get() = contentFlow
    val lobby get() = lobbyContent

    suspend fun updateFilteredLobby(content: FilteredLobbyContent) = update(content)
}
