package categorydetail

import app.casino.presentation.FilterSelection
import app.casino.presentation.LabelProvider
import app.casino.presentation.PresentationGame
import app.casino.presentation.SortType
import app.casino.presentation.TextProvider
import app.domain.config3.DomainSortFilterConfig
import app.lobby.filter.FilteredLobbyContent
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import kotlinx.coroutines.flow.Flow

/**
 * The category "view all" use case (implemented by app/casino/category/CategoryDetailSorter.kt over the
 * category detail providers): loads a category, its filter and sort bar, its content as the player
 * filters and sorts it, and the favourite games.
 */
interface CategoryDetailSorterContract {
    suspend fun applySortType(type: SortByType?)

    /** Whether the category bar shows its filter and sort buttons (the casino configuration's setting). */
    suspend fun getFilterSortTypes(): CategoryDetailResult<DomainSortFilterConfig>

    /** The open category with its applied filters: loading while a category loads, then each update. */
    val lobbyContent: Flow<CategoryDetailResult<FilteredLobbyContent>>

    /** Loads the category [categoryId]; without one, the open category stays as it is filtered and sorted. */
    suspend fun getDetailGamesList(categoryId: String? = null)

    /** A chip's clear icon: the sort chip drops the sort order, the filter chip every applied filter. */
    suspend fun onRemovedFilterButtonClicked(filter: FilterSelection)

    /** An applied filter chip's remove icon: that stake range or provider is no longer applied. */
    suspend fun onRemovedFilterButtonClicked(filter: LabelProvider)

    /** The sort chip opens or closes its menu; the sort order stays. */
    suspend fun onSortButtonClicked(type: SortType)

    /** A sort option picked from the sort chip's menu (none: the loaded order). */
    suspend fun onSortOptionSelected(option: TextProvider?)

    /** A game's heart icon: the game becomes a favourite, or is one no more. */
    fun onHeartIconClicked(gameId: String)

    fun isGameFavourite(game: PresentationGame): Boolean
}
