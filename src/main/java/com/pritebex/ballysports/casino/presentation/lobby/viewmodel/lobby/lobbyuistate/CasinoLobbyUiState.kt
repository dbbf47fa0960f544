/*
 * Holds the casino lobby's screen state and moves it between loading, promotions, search, category
 * details and tab lobby content. Tab clicks, DFG changes, session changes, quick links and back
 * presses all go through fetchSectionWithKey. That function cancels any running lobby build, shows
 * loading, then picks a state by section key. Tab lobbies are built in a job launched on the
 * lifecycle scope and kept in activeJob. currentTab and pendingBackTarget record where the user
 * is, so later events can reload it. Tab clicks and DFG changes only reach this class after
 * observeTabClicksAndDfg has started its collectors.
 */
package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import androidx.lifecycle.LifecycleCoroutineScope
import inputs.CasinoHeaderInputs
import casinomanager.CasinoTabManagerOutputs
import category.CategoryDetailReader
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import com.pritebex.ballysports.presentation.controller.header.HeaderController
import dfg.DfgViewConfigManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lobbycontract.CasinoLobbyUiStateInputs
import lobbycontract.CasinoLobbyUiStateOutputs
import casino2.ApiDelegate
import casino2.CasinoHeaderDelegate
import app.casino.presentation.CategoryDetailsState.INSTANCE as CategoryDetailsState
import app.casino.presentation.FilterSelection
import app.casino.presentation.LoadingState2.INSTANCE as LoadingState
import app.casino.presentation.LobbyState
import app.casino.presentation.PromotionsState.INSTANCE as PromotionsState
import app.casino.presentation.SearchState.INSTANCE as SearchState
import app.casino.presentation.Main
import app.casino.presentation.NavigationAction
import app.casino.presentation.PresentationQuickLink
import app.dalvaria.AnalyticsSource
import localisation.LabelLocaliseManager
import app.casino2.HeaderProvider
import app.search2.SearchManager
import app.dalvaria.CombinedDatabase
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper

internal class CasinoLobbyUiState(
    internal val casinoViewMapper: CasinoViewMapper,
    val casinoTabManagerOutputs: CasinoTabManagerOutputs,
    val categoryDetailStateManager: CategoryDetailReader,
    private val searchStateManager: SearchManager,
    val casinoTracker: CombinedDatabase,
    internal val loadingManagerInputs: ApiDelegate,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val dfgManager: DfgViewConfigManager,
    private val casinoHeaderManagerInputs: CasinoHeaderInputs,
    private val labelLocaliseManager: LabelLocaliseManager
) : CasinoLobbyUiStateInputs, CasinoLobbyUiStateOutputs {

    /**
     * Starts as the loading state; emitEvent replaces its value, so collectors only ever see the
     * latest state.
     */
    override val uiStateFlow = MutableStateFlow<LobbyState>(LoadingState)
    /**
     * Non-null while a category's details show: onLaunchCategoryViewAll sets it, handleBackPressed
     * clears it, and while it is set DFG changes cause no reload.
     */
    var pendingBackTarget: String? = null
    /**
     * Key of the last clicked tab, set by CasinoTabClickCollector; every reload uses it as the
     * section key.
     */
    var currentTab: String? = null
    /**
     * Only the else branch of fetchSectionWithKey stores a job here, so only tab lobby builds are
     * cancelled by the next fetch or by a promotions click.
     */
    var activeJob: Job? = null
    override val eventFlow = MutableSharedFlow<NavigationAction>()
    /**
     * Stays LOGGED_OUT until onSessionStateChanged runs; it is passed as the user state when
     * category details are fetched.
     */
    var sessionState: CasinoDomainSessionState = CasinoDomainSessionState.LOGGED_OUT

    suspend fun fetchSectionWithKey(
        sectionKey: String,
        parentBackTarget: String?
    ) {
        // Cancelling first stops an earlier tab build that is still running from going on
        // alongside the section chosen here.
        if (activeJob?.isActive == true) {
            activeJob?.cancel()
        }
        // Every key shows loading first, including promotions, which replaces it at once.
        emitEvent(LoadingState)

        // Any key other than the three named ones is treated as a tab lobby.
        when (sectionKey) {
            "promotions" -> emitEvent(PromotionsState)
            "search" -> {
                // Search waits for the initial search content before its state is shown.
                searchStateManager.getInitialSearchContent()
                emitEvent(SearchState)
            }
            "details" -> {
                // Details show their state before the content is fetched, with parentBackTarget
                // used as the category id.
                emitEvent(CategoryDetailsState)
                categoryDetailStateManager.getCategoryDetailContent(
                    categoryId = parentBackTarget,
                    userState = sessionState
                )
            }
            else -> {
                // The build runs in its own coroutine, so this function returns before it
                // finishes; a null parentBackTarget is passed as an empty string.
                activeJob = lifecycleCoroutineScope.launch {
                    CasinoLobbyUiStateCreateUiSetupFromRemoteConfig1(this@CasinoLobbyUiState, sectionKey, parentBackTarget.orEmpty()).run()
                }
            }
        }
    }

    /**
     * Does nothing unless a category's details are open; then it reloads the current tab, if one
     * is set, as a plain lobby.
     */
    override suspend fun handleBackPressed() {
        if (pendingBackTarget != null) {
            currentTab?.takeIf { it.isNotEmpty() }?.let {
                fetchSectionWithKey(sectionKey = it, parentBackTarget = null)
            }
            // Cleared even when no tab is set, so a second back press does nothing.
            pendingBackTarget = null
        }
    }

    /**
     * Both collectors are launched on the lifecycle scope and run for as long as that scope does.
     */
    override fun observeTabClicksAndDfg() {
        lifecycleCoroutineScope.launch {
            casinoTabManagerOutputs.tabClicks.collect(CasinoTabClickCollector(this@CasinoLobbyUiState))
        }
        lifecycleCoroutineScope.launch {
            // Every DFG change reloads the current tab; nothing happens before a tab is chosen, nor while a
            // category's details show (they have no free games; a reload would replace them with the tab).
            dfgManager.dfgDataSource.stateFlow.collect {
                currentTab?.takeIf { tab -> tab.isNotEmpty() && pendingBackTarget == null }?.let { tab ->
                    fetchSectionWithKey(sectionKey = tab, parentBackTarget = null)
                }
            }
        }
    }

    /**
     * The back target is set inside the coroutine, so it only takes effect once that coroutine
     * runs, while the header title is set at once to the localised current tab name.
     */
    fun onLaunchCategoryViewAll(categoryKey: String) {
        lifecycleCoroutineScope.launch {
            pendingBackTarget = categoryKey
            fetchSectionWithKey(sectionKey = "details", parentBackTarget = categoryKey)
        }

        val currentCategoryName = labelLocaliseManager.translate(currentTab ?: "")
        val headerProvider = (casinoHeaderManagerInputs as CasinoHeaderDelegate).casinoHeaderManagerApi as HeaderProvider
        (headerProvider.headerController as HeaderController).updateTitle(currentCategoryName)
    }

    override fun onSortFilterButtonClicked(filterSortType: FilterSelection) {
        // Sorting and filtering run in a launched coroutine, so the click returns at once.
        lifecycleCoroutineScope.launch { CasinoLobbyUiStateOnSortFilterButtonClicked1(filterSortType, this@CasinoLobbyUiState).run() }
    }

    override suspend fun onSessionStateChanged(sessionState: CasinoDomainSessionState) {
        // The new session state is always stored; the current tab is reloaded only when a tab is set.
        this.sessionState = sessionState
        currentTab?.takeIf { it.isNotEmpty() }?.let {
            fetchSectionWithKey(sectionKey = it, parentBackTarget = null)
        }
    }

    /**
     * A null key does nothing. Otherwise the title given here is applied after the one
     * onLaunchCategoryViewAll sets, so this title is the last one applied.
     */
    override fun onViewAllClicked(key: String?, title: String, analyticsSource: AnalyticsSource?) {
        key?.let {
            onLaunchCategoryViewAll(it)
            val headerProvider = (casinoHeaderManagerInputs as CasinoHeaderDelegate).casinoHeaderManagerApi as HeaderProvider
            (headerProvider.headerController as HeaderController).updateTitle(title)
        }
    }

    /**
     * The back target is left untouched, so a back press does not undo a quick link.
     */
    override fun onQuickLinkClicked(link: PresentationQuickLink) {
        // The link's section id is a category id: the current tab's lobby shows that category's sections.
        lifecycleCoroutineScope.launch { fetchSectionWithKey(sectionKey = currentTab.orEmpty(), parentBackTarget = link.sectionId) }
    }

    /**
     * Sets the screen state directly; eventFlow is not touched here.
     */
    fun emitEvent(event: LobbyState) {
        uiStateFlow.value = event
    }
}
