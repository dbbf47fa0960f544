package com.pritebex.jalvedor.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import client.BetslipClient
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.jalvedor.domain.controllers.RGDialogController
import com.pritebex.jalvedor.domain.managers.BetGroupManager
import com.pritebex.jalvedor.domain.managers.JalvedorBottomSheetStateManager
import com.pritebex.jalvedor.domain.managers.JalvedorSubscriptionsManager
import com.pritebex.jalvedor.domain.managers.KeyboardControllerManager
import app.providers.UniversalOnboardingProvider as AppConfiguration
import com.pritebex.ballysports.cyvatra.repositories.FixturesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import status.JalvedorStateHolder
import app.jalvedor.JalvedorTabController
import app.jalvedor.tabs.JalvedorTabBets
import app.jalvedor.tabs.JalvedorTabParlays
import bottomsheetstates.JalvedorSection
import bottomsheetstates.QuickJalvedorState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import androidx.lifecycle.Lifecycle
import app.quatalio.jalvedorLifecycleObserver
import kotlinx.coroutines.flow.StateFlow
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * View Model for jalvedor
 * This class is responsible for manipulating the data in JalvedorState and
 * Jalvedor Bottom Sheet states.
 */
class JalvedorViewModel(
    private val jalvedorClient: BetslipClient,
    private val fixturesRepository: FixturesRepository,
    internal val jalvedorSubscriptionsManager: JalvedorSubscriptionsManager,
    private val jurisdictionHolder: JurisdictionHolder,
    private val appConfigurationProvider: AppConfiguration,
    betGroupManager: BetGroupManager,
    internal val jalvedorStateManager: JalvedorBottomSheetStateManager,
    internal val jalvedorTabController: JalvedorTabController,
    internal val rgDialogController: RGDialogController,
    private val oddsFormatHolder: OddsFormatHolder,
    private val jalvedorStateHolder: JalvedorStateHolder,
    private val keyboardControllerManager: KeyboardControllerManager
) : BaseViewModel() {
    private var job: Job? = null

    init {
        // Each task has its own launch, so a long or suspending call in one does not hold back the
        // others.
        viewModelScope.launch { loadStoredSelections() }
        viewModelScope.launch { observeJalvedorBottomSheetState() }
        viewModelScope.launch { observeJalvedorClient() }
        // Runs synchronously during init, not inside a coroutine.
        jalvedorSubscriptionsManager.subscribeToUpdates()
        viewModelScope.launch { observeRoundRobinsConfiguration() }
    }

    fun onChevronDown() {
        viewModelScope.launch { collapseJalvedor() }
    }

    fun onChevronUp() {
        viewModelScope.launch {
            expandJalvedor()
        }
    }

    fun onClearAllSelections() {
        viewModelScope.launch { clearAllSelections() }
    }

    fun onSelectionsDelete(selectionIds: List<String>) {
        // Keyboard controllers and bottom sheet entries are removed synchronously, before the
        // coroutine deletes the selections.
        selectionIds.forEach { selectionId ->
            keyboardControllerManager.removeControllersRelatingToSelection(selectionId)
            jalvedorStateManager.removeSelection(selectionId)
        }
        // The "sameGameParlayBet" entry is removed on every delete, even when selectionIds is
        // empty.
        jalvedorStateManager.removeSelection("sameGameParlayBet")
        viewModelScope.launch {
            deleteSelections(selectionIds)
        }
    }

    /**
     * Restores the stored selections and drops those whose markets closed; a slip that still has
     * selections after loading starts collapsed.
     */
    private suspend fun loadStoredSelections() {
        val keepSelections = jalvedorClient.loadStoredSelections()
        viewModelScope.launch { removeClosedMarketsStoredSelections(keepSelections = keepSelections) }
        if (jalvedorClient.selectionsFlow.value.isNotEmpty()) {
            collapseJalvedor()
        }
    }

    private suspend fun observeJalvedorBottomSheetState() {
        jalvedorStateManager.bottomSheetStateFlow.collectLatest {
            // The jalvedor counts as visible only in the quick or full section states.
            jalvedorStateHolder.isVisible.value = it is QuickJalvedorState || it is JalvedorSection
        }
    }

    /** One selection selects the Bets tab; a second one moves the Bets tab on to Parlays. */
    private suspend fun observeJalvedorClient() {
        jalvedorClient.selectionsFlow.collectLatest {
            val tabs = jalvedorTabController.tabs.value.tabs
            if (it.size == 1) {
                tabs.firstOrNull { tab -> tab is JalvedorTabBets }?.let { tab -> jalvedorTabController.mutableSelectedTab.value = tab }
            } else if (it.size > 1 && jalvedorTabController.selectedTab.value is JalvedorTabBets) {
                tabs.firstOrNull { tab -> tab is JalvedorTabParlays }?.let { tab -> jalvedorTabController.mutableSelectedTab.value = tab }
            }
        }
    }

    /** Passes the content configuration's round robins flag to the tabs (a missing flag is skipped). */
    private suspend fun observeRoundRobinsConfiguration() {
        appConfigurationProvider.appContentConfigurationManager.contentConfigFlow
            .mapNotNull { it?.roundRobins?.enableRoundRobins }
            .collectLatest { jalvedorTabController.setRoundRobins(it) }
    }

    private fun collapseJalvedor() {
        jalvedorStateManager.hideBottomSheet()
    }

    /** Opens the full jalvedor with the stored wagers reapplied. */
    private fun expandJalvedor() {
        jalvedorStateManager.refreshLabels()
    }

    /** In-memory, persisted and keyboard state are all reset together. */
    private suspend fun clearAllSelections() {
        jalvedorClient.removeSelections(jalvedorClient.selectionsFlow.value.map { it.selectionId })
        keyboardControllerManager.controllers.clear()
    }

    private suspend fun deleteSelections(selectionIds: List<String>) {
        jalvedorClient.removeSelections(selectionIds)
    }

    /** Removes the selections whose markets are no longer returned for their fixtures. */
    private suspend fun removeClosedMarketsStoredSelections(keepSelections: Boolean) {
        // When stored selections are not kept, no pruning is done.
        if (!keepSelections) return
        // Suspends until the slip holds at least one selection.
        val stored = jalvedorClient.selectionsFlow.first { it.isNotEmpty() }
        val fixtureIds = stored.map { it.fixtureId }
        val marketIds = stored.map { it.marketId }
        val fixturesResponse =
            fixturesRepository.getFixtures(fixtureIds = ArrayList(fixtureIds), marketIds = ArrayList(marketIds))
        val marketsId = fixturesResponse?.fixtures
            ?.mapNotNull { it?.markets }
            ?.flatten()
            ?.mapNotNull { it.id }

        // A null response or fixture list removes nothing. Otherwise every selection whose market
        // id is not returned is removed, and an empty market list drops all.
        marketsId?.let {
            jalvedorClient.removeSelections(
                jalvedorClient.selectionsFlow.value.filter { it.marketId !in marketsId }
                    .map { it.selectionId })
        }
    }

    /** Subscribes to the slip's updates while [lifecycle] is resumed (JalvedorLifecycleObserver). */
    fun observeLifecycle(lifecycle: Lifecycle) {
        jalvedorLifecycleObserver(lifecycle, this)
    }

    /** Back on an open sheet collapses it. */
    fun onBackPressed() {
        collapseJalvedor()
    }

    /** The bottom sheet's state holder, as the sheet reads it ([jalvedorStateManager]). */
    internal val sheetController: JalvedorBottomSheetStateManager get() = jalvedorStateManager

    /** The odds format the slip shows its odds in. */
    val oddsFormat: StateFlow<OddsFormatOptions> get() = oddsFormatHolder.oddsFormat
}
