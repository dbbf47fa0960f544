/*
 * A view model that ties the betslip client, the sheet state manager, the tab controller and the
 * configuration provider together. Its init block starts four coroutines in viewModelScope. They
 * restore stored selections and prune those whose markets are closed, mirror the sheet state into
 * the state holder's visibility flag, switch tabs as the selection count changes, and push the
 * round-robins flag into the tab controller. The public handlers each launch one coroutine that
 * forwards to the client or to the state manager.
 */
package com.pritebex.jalvedor.domain.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.jalvedor.JalvedorTabController
import app.providers.UniversalOnboardingProvider
import client.BetslipClient
import kotlinx.coroutines.flow.collectLatest
import fixtures.FixturesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.LogDispatcher
import logging.Logger
import sheet.BetslipSection
import sheet.QuickBetslipState
import state.BetslipStateHolder
import tabs.MultiTab
import tabs.SingleTab

class JalvedorViewModel(
    private val jalvedorClient: BetslipClient,
    private val fixturesRepository: FixturesRepository,
    private val idProvider: IdProvider,
    private val appConfigurationProvider: UniversalOnboardingProvider,
    private val jalvedorStateManager: JalvedorStateManager,
    internal val jalvedorTabController: JalvedorTabController,
    private val jalvedorStateHolder: BetslipStateHolder,
    private val keyboardControllerManager: KeyboardControllerManager,
) : ViewModel() {
    /**
     * Holds the coroutine started for the latest QuickBetslipState; it is cancelled before a
     * replacement is assigned, so at most one from this path is active.
     */
    private var job: Job? = null

    init {
        loadStoredSelections()
        observeJalvedorBottomSheetState()
        observeJalvedorClient()
        observeRoundRobinsConfiguration()
    }

    private fun loadStoredSelections() {
        viewModelScope.launch {
            // stored selections are only restored once an id is available
            idProvider.id.first { it != null }
            // The returned flag decides whether pruning runs: when it is false, the restored
            // selections stay as loaded and no fixtures lookup happens.
            val keepSelections = jalvedorClient.loadStoredSelections()
            removeClosedMarketsStoredSelections(keepSelections = keepSelections)

            // After restoring, a non-empty selection list collapses the sheet through hide().
            if (jalvedorClient.selectionsFlow.value.isNotEmpty()) {
                jalvedorStateManager.hide()
            }
        }
    }

    private fun observeJalvedorBottomSheetState() {
        viewModelScope.launch {
            // collectLatest cancels any unfinished block from the previous state when a new state
            // arrives.
            jalvedorStateManager.bottomSheetState.collectLatest {
                when (it) {
                    is QuickBetslipState -> {
                        job?.cancel()
                        job = observeQuickBetPlaceButtonClick()
                    }

                    is BetslipSection -> {}
                    else -> log("$it: is not required to observe for UI effects")
                }

                // The jalvedor counts as visible only in the quick or full section states.
                val isVisible = it is QuickBetslipState || it is BetslipSection
                jalvedorStateHolder.isVisible.value = isVisible
            }
        }
    }

    private fun log(message: String) {
        Logger.tag("JalvedorViewModel:")
        LogDispatcher.dispatch()
    }

    private fun observeJalvedorClient() {
        viewModelScope.launch {
            jalvedorClient.selectionsFlow.collectLatest {
                // Exactly one selection forces SingleTab. More than one switches to MultiTab only
                // while SingleTab is selected, and zero changes nothing. For example, going from 1
                // to 2 selections moves SingleTab to MultiTab, while going from 3 to 4 keeps
                // whatever tab is current.
                if (it.size == 1) {
                    jalvedorTabController.mutableSelectedTab.value = SingleTab()
                } else if (it.size > 1 && jalvedorTabController.selectedTab.value is SingleTab) {
                    jalvedorTabController.mutableSelectedTab.value = MultiTab()
                }
            }
        }
    }

    private fun observeQuickBetPlaceButtonClick(): Job =
        viewModelScope.launch { }

    private fun observeRoundRobinsConfiguration() {
        viewModelScope.launch {
            // Each emitted jurisdiction is reduced to its round-robins flag before it reaches the
            // tab controller.
            appConfigurationProvider.contentConfig.jurisdictionFlow
                .map { it.isRoundRobinsEnabled }
                .collectLatest {
                    jalvedorTabController.setRoundRobins(it)
                }
        }
    }

    fun onChevronDown() {
        viewModelScope.launch {
            jalvedorStateManager.hide()
        }
    }

    fun onChevronUp() {
        viewModelScope.launch {
            jalvedorStateManager.show()
        }
    }

    fun onClearAllSelections() {
        viewModelScope.launch {
            // Clears both the in-memory list and the persisted copy, so a later restore finds
            // nothing.
            jalvedorClient.selections.value = emptyList()
            jalvedorClient.storedSelectionsRepository.saveSelections(emptyList())
            keyboardControllerManager.controllers.clear()
        }
    }

    fun onSelectionsDelete(selections: List<String>) {
        viewModelScope.launch {
            jalvedorClient.removeSelections(selections)
        }
    }

    // removes the selections whose markets are no longer returned for their fixtures
    private fun removeClosedMarketsStoredSelections(keepSelections: Boolean) {
        viewModelScope.launch {
            if (!keepSelections) return@launch
            // Suspends until the selection flow emits a non-empty list, so pruning waits for the
            // restored selections.
            val stored = jalvedorClient.selectionsFlow.first { it.isNotEmpty() }
            val fixtureIds = stored.map { it.fixtureId }
            val marketIds = stored.map { it.marketId }
            val fixturesResponse =
                fixturesRepository.getFixtures(fixtureIds = fixtureIds, marketIds = marketIds)
            // Null fixtures, null market lists and null ids are skipped; a null response yields a
            // null marketsId, and then nothing is removed.
            val marketsId = fixturesResponse?.fixtures
                ?.mapNotNull { it?.markets }
                ?.flatten()
                ?.mapNotNull { it.id }

            // For example, if stored selections use markets A and B and the response returns only
            // A, the selection on B is removed by its selectionId; the filter reads the current
            // selections value, not the stored snapshot.
            marketsId?.let {
                jalvedorClient.removeSelections(
                    jalvedorClient.selections.value.filter { it.marketId !in marketsId }
                        .map { it.selectionId })
            }
        }
    }
}
