/*
 * Keeps the state behind a category detail screen in two flows: one for the filter and sort bar
 * plus its applied-filter chips, and one for the mapped lobby content. Every public method
 * launches its own coroutine in the given scope. getCategoryDetailContent stores the session
 * state, builds the bar and asks the first supported provider to load content.
 * observeLobbyContentUpdates collects that provider's content flow, turns its applied filters into
 * chips and emits the mapped content. The click handlers update filterSortState first and then
 * pass the removed filter or chosen sort to the provider or use case.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details

import casinoconfig.CasinoConfigurationProvider
import categorydetail.CategoryDetailUseCase
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import filtermapper.AppliedFilterMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.lobby.filter.FilteredLobbyContent
import app.lobby.filter.GameFilter
import app.lobby.filter.GameProvider
import app.lobby.filter.StakeRangeFilter
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import localisation.LabelLocaliseManager
import app.casino.presentation.FilterSelection
import presentationmodel.FilterSortState
import app.casino.presentation.FilterType
import app.casino.presentation.PresentationGameProviders
import app.casino.presentation.PresentationGamesItem
import presentationmodel.PresentationLabelProvider
import app.casino.presentation.PresentationLobbyContent
import app.casino.presentation.PresentationMinMaxRangeFilter
import app.casino.presentation.SortAToZ
import app.casino.presentation.SortNewest
import app.casino.presentation.SortOldest
import presentationmodel.SortOption
import app.casino.presentation.SortType
import app.casino.presentation.SortZToA
import app.sort.SortByOptionFactory

class CategoryDetailStateManager(
    private val coroutineScope: CoroutineScope,
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val casinoViewMapper: CasinoViewMapper,
    private val appliedFilterMapper: AppliedFilterMapper,
    private val categoryDetailUseCase: CategoryDetailUseCase,
    private val sortByOptionFactory: SortByOptionFactory,
    private val labelLocaliseManager: LabelLocaliseManager,
) {

    /**
     * Holds the bar's FilterType and SortType entries, or an empty list when disabled, plus the
     * removable applied-filter chips; both lists start empty.
     */
    val filterSortState = MutableStateFlow(FilterSortState(emptyList(), emptyList()))

    /**
     * Stays null until the collector in observeLobbyContentUpdates emits for the first time.
     */
    val lobbyContent = MutableStateFlow<PresentationLobbyContent?>(null)

    /**
     * Read each time content is mapped, so any content collected before getCategoryDetailContent
     * runs is mapped with null.
     */
    private var userState: CasinoDomainSessionState? = null

    fun getCategoryDetailContent(
        categoryDetailId: String,
        userState: CasinoDomainSessionState,
    ) {
        // The session state is assigned inside the coroutine, not at call time, so a collector
        // already running may map content before the new value is stored.
        coroutineScope.launch {
            this@CategoryDetailStateManager.userState = userState
            // This launches a separate coroutine and is not awaited, so the bar setup and the
            // content load are not ordered against each other.
            getPresentationFilterSortTypes()
            // The first provider whose isSupported returns true is used; if none matches, nothing
            // is loaded and no error is raised.
            val categoryDetailProvider =
                categoryDetailUseCase.categoryDetailProviders.firstOrNull { it.isSupported() }
            categoryDetailProvider?.loadContent(categoryDetailId)
        }
    }

    private fun getPresentationFilterSortTypes() {
        coroutineScope.launch {
            // Only an explicit true enables the bar; a null config or a null sortFilterConfig
            // gives an empty list, which hides both filter and sort.
            val filterTypes = if (casinoConfigurationProvider.casinoConfig()?.sortFilterConfig?.sortFilterEnabled == true) {
                listOf(
                    FilterType(
                        labelLocaliseManager.translate("game_filter"),
                        sortByOptionFactory.labelLocaliseManager.translate("sort_by_icon")
                    ),
                    SortType(
                        labelLocaliseManager.translate("sort_by_chip_text"),
                        sortOptions = sortByOptionFactory.buildSortOptions(),
                        sortByContentDescription = sortByOptionFactory.labelLocaliseManager.translate("sort_by_icon")
                    )
                )
            } else emptyList()

            // Copies the current value so any applied-filter chips already present are kept.
            filterSortState.emit(filterSortState.value.copy(mainPresentationFilterSortType = filterTypes))
        }
    }

    fun observeLobbyContentUpdates() {
        coroutineScope.launch {
            // The provider is chosen again with the same rule as in getCategoryDetailContent; with
            // none, a state flow holding a default FilteredLobbyContent is collected, so exactly
            // one default value is processed.
            val categoryDetailProvider =
                categoryDetailUseCase.categoryDetailProviders.firstOrNull { it.isSupported() }

            (categoryDetailProvider?.contentFlow() ?: run {
                val defaultFlow =
                    MutableStateFlow<FilteredLobbyContent>(FilteredLobbyContent())
                defaultFlow
            }).collectLatest { filteredLobby ->
                val appliedFilterButtons = mutableListOf<PresentationLabelProvider>()
                // Only the first StakeRangeFilter counts, and only when its range is non-null, so
                // this adds at most one chip.
                filteredLobby.appliedFilters.filterIsInstance<StakeRangeFilter>().firstOrNull()
                    ?.let { filter ->
                        filter.minMaxRange?.let { minMaxRange ->
                            val clearFilterIconText =
                                appliedFilterMapper.labelLocaliseManager.translate("game_filter_remove_filter_icon")
                            appliedFilterButtons.add(
                                PresentationMinMaxRangeFilter(
                                    minMaxRange, clearFilterIconText
                                )
                            )
                        }
                    }

                // Only the first GameProvider filter counts, but it adds one chip per name: a
                // filter with names A and B gives two chips that can be removed one at a time.
                filteredLobby.appliedFilters.filterIsInstance<GameProvider>().firstOrNull()
                    ?.let { filteredLobby ->
                        filteredLobby.gameProviderNameList?.forEach { gameProviderName ->
                            val clearFilterIconText =
                                appliedFilterMapper.labelLocaliseManager.translate("game_filter_remove_filter_icon")
                            appliedFilterButtons.add(
                                PresentationGameProviders(
                                    gameProviderName,
                                    clearFilterIconText
                                )
                            )
                        }
                    }

                // The copied list is cleared before the new chips are added, so the chips always
                // mirror the latest collected filters and earlier chips are dropped.
                val currentFiltersAndSortTypes =
                    filterSortState.value.appliedFiltersButtons.toMutableList()
                currentFiltersAndSortTypes.clear()
                currentFiltersAndSortTypes.addAll(appliedFilterButtons)
                filterSortState.emit(
                    filterSortState.value.copy(
                        appliedFiltersButtons = currentFiltersAndSortTypes
                    )
                )

                // collectLatest cancels this block when a newer value arrives, so only the most
                // recent content is sure to reach lobbyContent.
                val mappedWithVisibility = casinoViewMapper.mapLobbyContent(filteredLobby.lobbyContent, userState)

                // Check if there are games after filtering
                val hasGamesAfterFiltering = mappedWithVisibility.lobbyMainItems
                    .filterIsInstance<PresentationGamesItem>()
                    .firstOrNull()?.games?.isNotEmpty() == true

                // Only the first PresentationGamesItem is checked; if it has games, content is
                // emitted as is, even when a later games item is empty.
                if (hasGamesAfterFiltering) {
                    lobbyContent.emit(mappedWithVisibility)
                } else {
                    // Copy the content, flagging empty game items to show the no-games text
                    val updatedMain = mappedWithVisibility.lobbyMainItems.map { item ->
                        if (item is PresentationGamesItem) {
                            if (item.games.isEmpty()) item.copy(shouldShowNoGamesText = true) else item
                        } else item
                    }
                    lobbyContent.emit(
                        mappedWithVisibility.copy(lobbyMainItems = updatedMain)
                    )
                }
            }
        }
    }

    fun onClearIconClick(
        clearIconClickEvent: FilterSelection,
    ) {
        coroutineScope.launch {
            // Only a SortType selection is handled; a FilterType or any other selection does
            // nothing.
            when (clearIconClickEvent) {
                is SortType -> {
                    // Rebuilt from the same labels used when the bar is first set up, so the
                    // selected option and the open-menu state are dropped.
                    val defaultSortType = SortType(
                        labelLocaliseManager.translate("sort_by_chip_text"),
                        sortOptions = sortByOptionFactory.buildSortOptions(),
                        sortByContentDescription = sortByOptionFactory.labelLocaliseManager.translate("sort_by_icon")
                    )
                    replaceFilterSortType(defaultSortType)

                    // Passing null clears the sort in the use case, unlike onSortOptionSelected,
                    // which skips the call when given null.
                    categoryDetailUseCase.applySortType(null)
                }

                else -> Unit
            }
        }
    }

    fun onRemovedFilterButtonClicked(appliedFilter: PresentationLabelProvider) {
        coroutineScope.launch {
            val currentState = filterSortState.value

            val currentFiltersAndSortTypes = filterSortState.value.appliedFiltersButtons.toMutableList()
            // Removes only the first chip equal to the argument; if none is equal, the list is
            // left unchanged but still emitted.
            currentFiltersAndSortTypes.remove(appliedFilter)
            filterSortState.emit(currentState.copy(appliedFiltersButtons = currentFiltersAndSortTypes))

            // The when has no else branch, so it compiles only because these two are the only
            // subtypes of PresentationLabelProvider; each chip becomes a filter holding just its
            // own value, e.g. a provider chip becomes a GameProvider with a single-name list.
            val gameFilter: GameFilter = when (appliedFilter) {
                is PresentationMinMaxRangeFilter -> {
                    StakeRangeFilter(appliedFilter.minMaxRange)
                }

                is PresentationGameProviders -> {
                    GameProvider(listOf(appliedFilter.gameProviderName))
                }
            }

            val categoryDetailProvider =
                categoryDetailUseCase.categoryDetailProviders.firstOrNull { it.isSupported() }
            // With no supported provider, the chip is already gone from the bar but no filter
            // change reaches any provider.
            categoryDetailProvider?.applyFilter(gameFilter)
        }
    }

    fun onSortButtonClicked(
        clickEvent: SortType,
    ) {
        coroutineScope.launch {
            // Only shouldShowMenuOptions changes; the other fields are copied as they are, so two
            // clicks open and then close the menu.
            val sortOption = clickEvent.copy(
                shouldShowMenuOptions = !clickEvent.shouldShowMenuOptions,
                defaultSortByChipText = clickEvent.defaultSortByChipText,
                selectedOption = clickEvent.selectedOption,
                sortOptions = clickEvent.sortOptions,
                sortByContentDescription = clickEvent.sortByContentDescription
            )

            replaceFilterSortType(sortOption)
        }
    }

    fun onSortOptionSelected(sortOption: SortOption?) {
        coroutineScope.launch {
            // Arguments in order: chip text, the chosen option (possibly null), the menu closed, a
            // fresh option list and the icon description.
            val newSortOption = SortType(
                labelLocaliseManager.translate("sort_by_chip_text"),
                sortOption,
                false,
                sortByOptionFactory.buildSortOptions(),
                sortByOptionFactory.labelLocaliseManager.translate("sort_by_icon")
            )

            replaceFilterSortType(newSortOption)

            // A null option updates the bar but leaves the use case's sort unchanged.
            sortOption?.let {
                // Each of the four option types maps to one domain sort, e.g. SortNewest to
                // DATE_ADDED_NEWEST.
                val sortType = when (it) {
                    is SortAToZ -> SortByType.TITLE_A_TO_Z
                    is SortZToA -> SortByType.TITLE_Z_TO_A
                    is SortNewest -> SortByType.DATE_ADDED_NEWEST
                    is SortOldest -> SortByType.DATE_ADDED_OLDEST
                }
                categoryDetailUseCase.applySortType(sortType)
            }
        }
    }

    // Puts the given sort type in place of the current one in the filter and sort bar
    private suspend fun replaceFilterSortType(sortType: SortType) {
        // If the bar holds no SortType, for example when sorting is disabled, nothing is replaced
        // and the same list is emitted again.
        val filterSortTypes = filterSortState.value.mainPresentationFilterSortType.map {
            if (it is SortType) sortType else it
        }
        filterSortState.emit(filterSortState.value.copy(mainPresentationFilterSortType = filterSortTypes))
    }
}
