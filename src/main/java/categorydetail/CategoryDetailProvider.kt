package categorydetail

import app.lobby.filter.FilteredLobbyContent
import app.lobby.filter.GameFilter
import app.validation.core.Validatable
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import kotlinx.coroutines.flow.StateFlow

/**
 * One back end's category "view all" content (implemented by WhiteHatCategoryDetailProvider): loads
 * a category, applies a game filter (toggled on or off) and a sort order (none = the loaded order),
 * and shows the result in [contentFlow]. The use case asks the first valid one.
 */
interface CategoryDetailProvider : Validatable {
    suspend operator fun invoke(lobbyId: String)

    suspend fun applyGameFilter(filter: GameFilter)

    suspend fun sortBy(type: SortByType?)

    val contentFlow: StateFlow<FilteredLobbyContent>
}
