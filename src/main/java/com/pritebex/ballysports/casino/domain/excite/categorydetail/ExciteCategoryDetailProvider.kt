/*
 * Loads a category's lobby content and writes it into the filtered-content store, whose flow this
 * class also exposes. invoke replaces only the lobby content of the current state. sortBy reorders
 * games by name within that same state. Filter requests are accepted but change nothing.
 */
package com.pritebex.ballysports.casino.domain.excite.categorydetail

import categorydetail.CategoryDetailProvider
import app.casino.lobby.GamesItem
import casinoconfig.CasinoConfigurationProvider
import filteredcontent.FilteredContentProvider
import app.casino5.CasinoFeatureBase
import app.lobby.filter.GameFilter
import app.lobby.filter.FilteredLobbyContent
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import lobbyusecase.CasinoLobbyProviderUseCase
import kotlinx.coroutines.flow.StateFlow

class ExciteCategoryDetailProvider(
    private val casinoLobbyProviderUseCase: CasinoLobbyProviderUseCase,
    private val filteredContentProvider: FilteredContentProvider,
    casinoConfigurationProvider: CasinoConfigurationProvider
) : CasinoFeatureBase(casinoConfigurationProvider), CategoryDetailProvider {

	override suspend fun invoke(categoryId: String) {
        // The use case gets the fixed "details" argument and the category id, and its result
        // becomes the new lobby content.
        val categoryItems = casinoLobbyProviderUseCase("details", categoryId)

        val lobbyContentState = filteredContentProvider.contentFlow.value

        // copy keeps every other field of the current state, so only the lobby content changes.
        val updateContentState = lobbyContentState.copy(
            lobbyContent = categoryItems
        )

        filteredContentProvider.update(updateContentState)
	}

	override val contentFlow: StateFlow<FilteredLobbyContent>
        get() = filteredContentProvider.contentFlow

	/**
	 * Any filter is ignored, and the content stays as it is.
	 */
	override suspend fun applyGameFilter(filter: GameFilter) {}

	override suspend fun sortBy(type: SortByType?) {
        when (type) {
            SortByType.TITLE_A_TO_Z -> sortItems(true)
            // A null or any other sort type leaves the content unchanged.
            SortByType.TITLE_Z_TO_A -> sortItems(false)
            else -> {}
        }
	}

	// Sorts the games inside every games item of the current content and emits the result
	private suspend fun sortItems(ascending: Boolean) {
        val lobbyContentState = filteredContentProvider.contentFlow.value
        val gameItems = lobbyContentState.lobbyContent.lobbyItems.filterIsInstance<GamesItem>()

        val updatedItems = gameItems.map { item ->
            item.copy(
                games = if (ascending) {
                    // Null games or names sort first, the order is case-sensitive, and ties keep
                    // their order. For example, "b", null, "a" becomes null, "a", "b".
                    item.games.sortedBy { it?.name }
                } else {
                    // Descending puts nulls last, so "b", null, "a" becomes "b", "a", null.
                    item.games.sortedByDescending { it?.name }
                }
            )
        }

        val updateContentState = lobbyContentState.copy(
            lobbyContent = lobbyContentState.lobbyContent.copy(
                lobbyItems = updatedItems
            )
        )

        filteredContentProvider.update(updateContentState)
	}
}
