/*
 * Routes a casino category screen's sort, filter and favourite actions to a category detail
 * provider, and exposes that provider's content as a result flow. Each action picks the first
 * provider in the set whose isValid() is true, and does nothing when there is none. A loading flag
 * is set while getDetailGamesList runs and is combined with the provider's content, so observers
 * see Loading during a fetch and Success otherwise. Favourites are a set of launch codes kept in
 * memory in this object.
 */
package app.casino.category

import categorydetail.CategoryDetailProvider
import categorydetail.CategoryDetailSorterContract
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import com.google.common.collect.ImmutableSet
import app.casino.presentation.FilterSelection
import app.casino.presentation.FilterType
import app.casino.presentation.LabelProvider
import app.casino.presentation.PresentationGame
import app.casino.presentation.PresentationGameProviders
import app.casino.presentation.PresentationMinMaxRangeFilter
import app.casino.presentation.SortAToZ
import app.casino.presentation.SortNewest
import app.casino.presentation.SortOldest
import app.casino.presentation.SortType
import app.casino.presentation.SortZToA
import app.casino.presentation.TextProvider
import app.domain.config3.DomainSortFilterConfig
import app.lobby.filter.FilteredLobbyContent
import app.lobby.filter.GameProvider
import app.lobby.filter.StakeRangeFilter
import casinoconfig.CasinoConfigurationProvider
import categorydetail.CategoryDetailResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

internal class CategoryDetailSorter (
    private val categoryDetailProviders: ImmutableSet<CategoryDetailProvider>,
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
) : CategoryDetailSorterContract {

    /**
     * A null type is passed on unchanged, as happens in onSortOptionSelected for an unrecognised
     * option.
     */
    override suspend fun applySortType(type: SortByType?) {
        val provider = categoryDetailProviders.firstOrNull { it.isValid() }
        provider?.sortBy(type)
    }

    /** The provider that answers: the first valid one in set order. */
    private fun provider(): CategoryDetailProvider? = categoryDetailProviders.firstOrNull { it.isValid() }

    /** True while a category loads. */
    private val loading = MutableStateFlow(false)

    /** Launch codes of the player's favourite games. */
    private val favourites = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Fails when the current casino config is null or when its sortFilterConfig is null.
     */
    override suspend fun getFilterSortTypes(): CategoryDetailResult<DomainSortFilterConfig> =
        casinoConfigurationProvider.currentCasinoConfig()?.sortFilterConfig
            ?.let { CategoryDetailResult.Success(it) }
            ?: CategoryDetailResult.Failure(IllegalStateException("No sort and filter configuration"))

    /**
     * The provider is chosen once, when the object is built, so a provider that becomes valid
     * later is never observed here. combine emits whenever either the loading flag or the content
     * changes.
     */
    override val lobbyContent: Flow<CategoryDetailResult<FilteredLobbyContent>> =
        provider()?.let { provider ->
            combine(loading, provider.contentFlow) { isLoading, content ->
                if (isLoading) CategoryDetailResult.Loading else CategoryDetailResult.Success(content)
            }
        } ?: flowOf(CategoryDetailResult.Failure(IllegalStateException("No category detail provider")))

    /**
     * With no provider or a null id, it returns before the flag is set, so no Loading is emitted.
     */
    override suspend fun getDetailGamesList(categoryId: String?) {
        val provider = provider() ?: return
        if (categoryId == null) return
        loading.value = true
        try {
            provider(categoryId)
        } finally {
            loading.value = false
        }
    }

    override suspend fun onRemovedFilterButtonClicked(filter: FilterSelection) {
        val provider = provider() ?: return
        when (filter) {
            is SortType -> provider.sortBy(null)
            is FilterType -> provider.contentFlow.value.appliedFilters.forEach { applied ->
                // Toggling an applied provider filter off, or applying no stake range, removes it.
                provider.applyGameFilter(if (applied is StakeRangeFilter) StakeRangeFilter(null) else applied)
            }
        }
    }

    override suspend fun onRemovedFilterButtonClicked(filter: LabelProvider) {
        val provider = provider() ?: return
        when (filter) {
            is PresentationMinMaxRangeFilter -> provider.applyGameFilter(StakeRangeFilter(null))
            is PresentationGameProviders -> provider.applyGameFilter(GameProvider(listOf(filter.gameProviderName)))
        }
    }

    override suspend fun onSortButtonClicked(type: SortType) {
        // The chip's menu opens and closes on the screen's state; the applied order does not change.
    }

    /**
     * Any other option, including null, maps to a null sort type.
     */
    override suspend fun onSortOptionSelected(option: TextProvider?) {
        applySortType(
            when (option) {
                is SortAToZ -> SortByType.TITLE_A_TO_Z
                is SortZToA -> SortByType.TITLE_Z_TO_A
                is SortNewest -> SortByType.DATE_ADDED_NEWEST
                is SortOldest -> SortByType.DATE_ADDED_OLDEST
                else -> null
            }
        )
    }

    override fun onHeartIconClicked(gameId: String) {
        val current = favourites.value
        // Toggles membership: with {"a"}, clicking "a" gives {} and clicking "b" gives {"a", "b"}.
        favourites.value = if (gameId in current) current - gameId else current + gameId
    }

    /**
     * A game counts as a favourite only when the id given to onHeartIconClicked equals its
     * launchCode.
     */
    override fun isGameFavourite(game: PresentationGame): Boolean = game.launchCode in favourites.value
}
