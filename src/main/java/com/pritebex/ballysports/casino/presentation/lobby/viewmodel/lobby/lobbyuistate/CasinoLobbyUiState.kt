package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.lobby.lobbyuistate

import androidx.lifecycle.LifecycleCoroutineScope
import casinomanager.CasinoHeaderInputs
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
import app.casino.presentation.CategoryDetailsState
import app.casino.presentation.FilterSelection
import lobbystate.LoadingState
import app.casino.presentation.LobbyState
import app.casino.presentation.PromotionsState
import app.casino.presentation.SearchState
import localisation.LabelLocaliseManager
import app.casino2.HeaderProvider
import app.search2.SearchManager
import app.dalvaria.CombinedDatabase
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper

internal class CasinoLobbyUiState(
    private val casinoViewMapper: CasinoViewMapper,
    private val casinoTabManagerOutputs: CasinoTabManagerOutputs,
    private val categoryDetailStateManager: CategoryDetailReader,
    private val searchStateManager: SearchManager,
    val casinoTracker: CombinedDatabase,
    private val loadingManagerInputs: ApiDelegate,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val dfgManager: DfgViewConfigManager,
    private val casinoHeaderManagerInputs: CasinoHeaderInputs,
    private val labelLocaliseManager: LabelLocaliseManager
) : CasinoLobbyUiStateInputs, CasinoLobbyUiStateOutputs {

    val uiStateFlow = MutableStateFlow<LobbyState>(LoadingState)
    private var pendingBackTarget: String? = null
    var currentTab: String? = null
    var activeJob: Job? = null
    val eventFlow = MutableSharedFlow<FilterSelection>()
    private var sessionState: CasinoDomainSessionState = CasinoDomainSessionState.LOGGED_OUT

    suspend fun fetchSectionWithKey(
        sectionKey: String,
        parentBackTarget: String?
    ) {
        // Cancelling the previous mapping job stops a slower, older section from overwriting the
        // state of a newer one.
        if (activeJob?.isActive == true) {
            activeJob?.cancel()
        }
        // Loading shows until a branch emits; for search, this lasts until
        // loadInitialSearchContent returns.
        emitEvent(LoadingState)

        when (sectionKey) {
            "promotions" -> emitEvent(PromotionsState)
            "search" -> {
                searchStateManager.loadInitialSearchContent()
                emitEvent(SearchState)
            }
            "details" -> {
                // Details state is emitted before its content loads, the reverse of the search
                // branch.
                emitEvent(CategoryDetailsState)
                categoryDetailStateManager.loadCategoryDetailContent(
                    detailKey = parentBackTarget,
                    currentSessionState = sessionState
                )
            }
            else -> {
                // Only this branch runs as a separate job, so it is the only one a later call can
                // cancel.
                activeJob = lifecycleCoroutineScope.launch {
                    emitEvent(casinoViewMapper.mapSection(sectionKey, parentBackTarget))
                }
            }
        }
    }

    suspend fun handleBackPressed() {
        // Back only acts after "view all" set a target; the target is cleared even with no current
        // tab, so a second press does nothing.
        if (pendingBackTarget != null) {
            currentTab?.takeIf { it.isNotEmpty() }?.let {
                fetchSectionWithKey(sectionKey = it, parentBackTarget = null)
            }
            pendingBackTarget = null
        }
    }

    fun observeTabClicksAndDfg() {
        lifecycleCoroutineScope.launch {
            casinoTabManagerOutputs.tabClicks.collect(CasinoTabClickCollector(this@CasinoLobbyUiState))
        }
        lifecycleCoroutineScope.launch {
            // Every DFG change reloads the current tab; nothing happens before a tab is chosen.
            dfgManager.dfgChanges.collect {
                currentTab?.takeIf { tab -> tab.isNotEmpty() }?.let { tab ->
                    fetchSectionWithKey(sectionKey = tab, parentBackTarget = null)
                }
            }
        }
    }

    fun onLaunchCategoryViewAll(categoryKey: String) {
        lifecycleCoroutineScope.launch {
            pendingBackTarget = categoryKey
            fetchSectionWithKey(sectionKey = "details", parentBackTarget = categoryKey)
        }

        // Runs immediately, without waiting for the launched fetch; a null tab is translated as an
        // empty string.
        val currentCategoryName = labelLocaliseManager.translate(rawString = currentTab ?: "")
        val headerProvider = (casinoHeaderManagerInputs as CasinoHeaderDelegate).headerProvider as HeaderProvider
        (headerProvider.headerController as HeaderController).updateTitle(currentCategoryName)
    }

    fun onSortFilterButtonClicked(filterSortType: FilterSelection) {
        // With no replay or buffer, a selection is lost if nothing is collecting, and emit can
        // suspend until collectors take it.
        lifecycleCoroutineScope.launch { eventFlow.emit(filterSortType) }
    }

    suspend fun onSessionStateChanged(sessionState: CasinoDomainSessionState) {
        // The new session state is stored only when a tab is set; otherwise it is dropped and
        // details keep the old value.
        currentTab?.takeIf { it.isNotEmpty() }?.let {
            this.sessionState = sessionState
            fetchSectionWithKey(sectionKey = it, parentBackTarget = null)
        }
    }

    fun emitEvent(event: LobbyState) {
        uiStateFlow.value = event
    }
}
