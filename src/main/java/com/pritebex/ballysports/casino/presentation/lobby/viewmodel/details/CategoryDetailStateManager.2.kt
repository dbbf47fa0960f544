/*
 * Keeps the state of a category detail screen in two flows, the filter and sort buttons and the
 * lobby content, which are exposed together through combinedState and fed by the use case behind
 * CategoryDetailSorterContract. On creation it launches two coroutines on the lifecycle scope: one
 * loads the button types once, and the other collects the use case's lobby content. Each screen
 * action launches its own coroutine that passes the event to the use case. The clear, remove and
 * sort-option actions then always request the games list again, while loading a category does so
 * only under the rules in getCategoryDetailContent. lobbyContent is written only by the collecting
 * coroutine.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details

import androidx.lifecycle.LifecycleCoroutineScope
import app.casino.presentation.CurrentButtons
import app.casino.presentation.FilterSelection
import app.casino.presentation.LabelProvider
import app.casino.presentation.PresentationGameProviders
import app.casino.presentation.PresentationMinMaxRangeFilter
import app.casino.presentation.PresentationLobbyContent
import app.casino.presentation.SortType
import app.casino.presentation.TextProvider
import app.label.SortFilterMapper
import app.lobby.filter.GameFilter
import app.lobby.filter.GameProvider
import app.lobby.filter.StakeRangeFilter
import app.sort.SortByOptionFactory
import category.CategoryDetailActions
import category.CategoryDetailReader
import category.CategoryDetailStateHolder
import com.pritebex.ballysports.casino.domain.contract.localisation.LocalisationLabel.CATEGORY_ALL
import com.pritebex.ballysports.casino.domain.contract.localisation.LocalisationLabel.FAVOUR
import com.pritebex.ballysports.casino.domain.contract.localisation.LocalisationLabel.GAMES_FILTER_NO_FINAL_ID
import com.pritebex.ballysports.casino.domain.contract.localisation.LocalisationLabel.GAMES_START_IN
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState.CONTINUE
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState.LOGGED_OUT
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState.PRE_LOGIN
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState.SESSION_LOST_MATCH
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState.SESSION_LOST_MISMATCH
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState.WAGER_INTERRUPT
import casinoconfig.CasinoConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localisation.LabelLocaliseManager
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import timber.log.Timber
import categorydetail.CategoryDetailSorterContract

class CategoryDetailStateManager(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val casinoConfigurationProvider: CasinoConfigurationProvider,
    private val casinoViewMapper: CasinoViewMapper,
    private val sortFilterMapper: SortFilterMapper,
    private val categoryDetailUseCase: CategoryDetailSorterContract,
    private val presentationSortByOptionFactory: SortByOptionFactory,
    private val labelLocaliseManager: LabelLocaliseManager,
) : CategoryDetailActions, CategoryDetailReader {
    /**
     * Last session state stored by getCategoryDetailContent. It starts as LOGGED_OUT, so a first
     * call with LOGGED_OUT counts as no change and loads only when its categoryId is not null.
     */
    private var userState = CasinoDomainSessionState.LOGGED_OUT
    /** The category shown: another one always loads. */
    private var categoryId: String? = null
    /**
     * Starts empty and is reset to empty when loading the types fails. Sort clicks swap the sort
     * entry of the main list, and each successful content update replaces the applied-filter
     * chips.
     */
    private val filterSortState = MutableStateFlow(CurrentButtons(listOf(), listOf()))
    /**
     * Written only by observeLobbyContentUpdates; the initial value is a default
     * PresentationLobbyContent.
     */
    private val lobbyContent = MutableStateFlow<PresentationLobbyContent>(PresentationLobbyContent())
    override val combinedState =
        CategoryDetailStateHolder(currentButtons = filterSortState, lobbyContent = lobbyContent)

    /**
     * The two launches run independently, so nothing orders the first button list against the
     * first content update.
     */
    init {
        lifecycleCoroutineScope.launch { getPresentationFilterSortTypes() }
        lifecycleCoroutineScope.launch { observeLobbyContentUpdates() }
    }

    /**
     * Maps the domain filter/sort types to presentation models and passes them to [filterSortState].
     */
    private suspend fun getPresentationFilterSortTypes() {
        val domainSortOptions = categoryDetailUseCase.getFilterSortTypes()
        // A failed result gives empty lists rather than keeping any earlier value.
        filterSortState.value = if (domainSortOptions.isSuccess()) {
            val theSortOptions = domainSortOptions.getValue()
            sortFilterMapper.convertSortFilters(theSortOptions)
        } else CurrentButtons(listOf(), listOf())
    }

    /**
     * Maps the domain lobby content updates to [lobbyContent].
     */
    private suspend fun observeLobbyContentUpdates() {
        // collect suspends this coroutine for as long as the flow keeps emitting, so each emission
        // is mapped in turn.
        categoryDetailUseCase.lobbyContent.collect { categoryDetails ->
            Timber.d(
                "CategoryDetailViewModel - domain lobby content: $categoryDetails, current userState: $userState"
            )
            // Loading counts as success here so that the mapper renders it; only an error result
            // takes the else branch.
            val success = categoryDetails.isSuccess() || categoryDetails.isLoading()
            // The applied filters (the games filter's "show games", a chip's removal) as removable chips.
            if (categoryDetails.isSuccess()) filterSortState.value = filterSortState.value.copy(appliedFiltersButtons = appliedFilterButtons(categoryDetails.getValue().appliedFilters))
            // userState is read when each emission is mapped, so it uses whatever state
            // getCategoryDetailContent last stored. On failure, only the previous loading flag is
            // carried over, next to the error; every other field falls back to its default.
            lobbyContent.value = if (success) {
                casinoViewMapper.mapLobbyContentUpdate(
                    categoryDetails,
                    userState,
                    onCardClick = {},
                    onHeartClick = { gameId -> categoryDetailUseCase.onHeartIconClicked(gameId) },
                    state = casinoConfigurationProvider.provideCasinoConfig(),
                    favouriteTitle = labelLocaliseManager.translate(FAVOUR),
                    noFinalIdTitle = labelLocaliseManager.translate(GAMES_FILTER_NO_FINAL_ID),
                    infoTitle = labelLocaliseManager.translateWithArguments(GAMES_START_IN, ""),
                    categoryTitle = labelLocaliseManager.translate(labelID = CATEGORY_ALL),
                    getFavouriteIconText = {
                        categoryDetailUseCase.isGameFavourite(game = it)
                    },
                    providerTransform = {
                        labelLocaliseManager.translate(it)
                    },
                )
            } else PresentationLobbyContent(
                isLoading = lobbyContent.value.isLoading,
                error = categoryDetails.getError()
            )
        }
    }

    /** One chip for the first stake range filter (with a range), then one per provider of the first provider filter. */
    private fun appliedFilterButtons(filters: List<GameFilter>): List<LabelProvider> {
        // Translated once per call and shared by every chip. For example,
        // [StakeRangeFilter(1f..5f), GameProvider(["A", "B"])] gives three chips: the range first,
        // then A, then B. An empty list gives none, and a stake filter with a null range adds no
        // chip.
        val removeText = labelLocaliseManager.translate("game_filter_remove_filter_icon")
        return listOfNotNull<LabelProvider>(filters.filterIsInstance<StakeRangeFilter>().firstOrNull()?.minMaxRange?.let { PresentationMinMaxRangeFilter(it, removeText) }) +
            filters.filterIsInstance<GameProvider>().firstOrNull()?.gameProviderNameList.orEmpty().map { PresentationGameProviders(it, removeText) }
    }

    /**
     * Retrieve category content (if the change of [userState] allows it),
     * then stores the new [userState].
     */
    override fun getCategoryDetailContent(categoryId: String?, userState: CasinoDomainSessionState) {
        // The stored state and category are written at the end of the coroutine, so each call
        // compares against what the previous call stored.
        lifecycleCoroutineScope.launch {
            Timber.d("CategoryDetailViewModel - Initialize State Flow")
            var getContent = false
            // If the state is unchanged, no reload is triggered on state grounds; only a different
            // categoryId can trigger one.
            if (this@CategoryDetailStateManager.userState != userState) {
                getContent = when (
                    userState
                ) {
                    // Moving into any of these states always reloads.
                    SESSION_LOST_MATCH, SESSION_LOST_MISMATCH,
                    CONTINUE, LOGGED_OUT, PRE_LOGIN, WAGER_INTERRUPT,
                    -> true

                    else -> {
                        // Otherwise the previous state decides
                        when (this@CategoryDetailStateManager.userState) {
                            // Moving into any other state reloads only when leaving one of these.
                            // For example, it reloads when coming from LOGGED_OUT but not when
                            // coming from CONTINUE.
                            SESSION_LOST_MISMATCH, SESSION_LOST_MATCH, WAGER_INTERRUPT, PRE_LOGIN, LOGGED_OUT,
                            -> true

                            else -> false
                        }
                    }
                }
            }
            // Example with the state unchanged: "a" to "a" makes no call, "a" to "b" loads "b",
            // and null to null makes no call.
            if (getContent || categoryId != this@CategoryDetailStateManager.categoryId) {
                categoryDetailUseCase.getDetailGamesList(categoryId = categoryId)
            }
            // Stored even when nothing was loaded.
            this@CategoryDetailStateManager.categoryId = categoryId

            this@CategoryDetailStateManager.userState = userState
        }
    }

    /**
     * Clears the applied values of [type], then reloads the games list.
     */
    override fun onClearIconClick(type: FilterSelection) {
        lifecycleCoroutineScope.launch {
            Timber.d("CategoryDetailViewModel - onClearIconClick $type")
            // Both steps run in order in one coroutine, so the reload starts only after the use
            // case has handled the clear.
            categoryDetailUseCase.onRemovedFilterButtonClicked(type)
            categoryDetailUseCase.getDetailGamesList()
        }
    }

    /**
     * Removes [appliedFilter] from the applied filters, then reloads the games list.
     */
    override fun onRemovedFilterButtonClicked(appliedFilter: LabelProvider) {
        lifecycleCoroutineScope.launch {
            Timber.d("CategoryDetailViewModel - onRemovedFilterButtonClicked: $appliedFilter")
            // As with clearing, the reload starts only after the removal call returns.
            categoryDetailUseCase.onRemovedFilterButtonClicked(appliedFilter)
            categoryDetailUseCase.getDetailGamesList()
        }
    }

    /**
     * Unlike the other actions, this does not reload: it tells the use case, then swaps the shown
     * sort entry for the clicked one.
     */
    override fun onSortButtonClicked(filterSortType: SortType) {
        lifecycleCoroutineScope.launch {
            categoryDetailUseCase.onSortButtonClicked(filterSortType)
            replaceFilterSortType(sortType = filterSortType)
        }
    }

    /**
     * The option may be null and is passed on unchanged before the reload.
     */
    override fun onSortOptionSelected(sortOption: TextProvider?) {
        lifecycleCoroutineScope.launch {
            categoryDetailUseCase.onSortOptionSelected(sortOption)
            categoryDetailUseCase.getDetailGamesList()
        }
    }

    /**
     * Simple list replacement of the `SortBy` type
     */
    private fun replaceFilterSortType(sortType: SortType) {
        val currentButtons = filterSortState.value
        // Each SortType entry becomes the new one, and the other entries keep their place. For
        // example, [filterA, sortOld] with sortNew gives [filterA, sortNew]. A list with no
        // SortType entry stays as it is.
        val sortAsFilter = currentButtons.mainPresentationFilterSortType.map { model ->
            if (model is SortType) sortType else model
        }
        filterSortState.value = currentButtons.copy(mainPresentationFilterSortType = sortAsFilter)
    }
}
