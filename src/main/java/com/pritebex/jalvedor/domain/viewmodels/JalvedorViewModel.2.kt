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
import configuration.AppConfiguration
import fixtures.FixturesRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import status.JalvedorStateHolder
import app.jalvedor.JalvedorTabController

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
    private val jalvedorStateManager: JalvedorBottomSheetStateManager,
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
            keyboardControllerManager.removeControllersForSelection(selectionId)
            jalvedorStateManager.removeSelection(selectionId)
        }
        // The "sameGameParlayBet" entry is removed on every delete, even when selectionIds is
        // empty.
        jalvedorStateManager.removeSelection("sameGameParlayBet")
        viewModelScope.launch {
            deleteSelections(selectionIds)
        }
    }
}
