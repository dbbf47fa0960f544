/*
 * Chooses which over-ask view is shown from the bet state in the over-ask state holder, and routes
 * the user's over-ask actions to one of two controllers. States from uiStateFlow pass through
 * applyState into overAskState, which the UI reads through overAskFlow. Each change also sets
 * whether the overlay banner is blocked. Both controllers stay in use for the view model's
 * lifetime and are disposed when it is cleared.
 */
package com.pritebex.jalvedor.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.sgp.EmptyState
import app.sgp.FixedBet
import app.sgp.FullBet
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.jalvedor.presentation.models.actions.overask.FixedOverAskAction
import com.pritebex.jalvedor.presentation.models.actions.overask.FullOverAskAction
import app.dialogs.DialogModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import overask.OverAskController
import overaskactions.OverAskAction
import jalvedor.odds.OverAskStateHolder
import overaskstates.FixedOverAskState
import overaskstates.FullOverAskState
import overaskstates.NoOverAsk
import overaskstates.OverAskState
import kotlinx.coroutines.flow.StateFlow
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * View model for the bet placement over ask component
 */
class OverAskViewModel(
    private val oddsFormatHolder: OddsFormatHolder,
    private val pritebexDialogFactory: DialogModelFactory,
    private val fullController: OverAskController,
    private val fixedController: OverAskController,
    private val overAskDataManager: OverAskStateHolder,
    private val screenOverlayController: ScreenOverlayController
) : BaseViewModel() {
    /**
     * Starts at NoOverAsk, so no over-ask is shown until the holder emits a bet state.
     */
    private val overAskState = MutableStateFlow<OverAskState>(NoOverAsk)

    /**
     * UI State for the over ask
     */
    val overAskFlow = overAskState.asStateFlow()

    init {
        viewModelScope.launch {
            overAskDataManager.uiStateFlow.collectLatest { betState ->
                when (betState) {
                    is FullBet -> overAskState.applyState(FullOverAskState(fullController))
                    is FixedBet -> {
                        // A repeated FixedBet keeps the current FixedOverAskState object, while
                        // each FullBet or EmptyState applies a fresh state.
                        if (overAskState.value !is FixedOverAskState) {
                            overAskState.applyState(FixedOverAskState(fixedController))
                        }
                    }
                    is EmptyState -> overAskState.applyState(NoOverAsk)
                }
            }
        }
    }

    /**
     * Passes the action to its corresponding controller
     */
    fun handleAction(action: OverAskAction) {
        viewModelScope.launch {
            // Full actions go to fullController and fixed actions to fixedController; an action of
            // neither kind matches no branch and is not processed.
            when (action) {
                is FullOverAskAction -> fullController.process(action)
                is FixedOverAskAction -> fixedController.process(action)
            }
        }
    }

    /**
     * Both controllers are disposed before the base cleanup runs.
     */
    override fun onCleared() {
        fullController.dispose()
        fixedController.dispose()
        super.onCleared()
    }

    /**
     * Example: a FullBet gives FullOverAskState, so bannerBlocking becomes true; a later
     * EmptyState sets NoOverAsk and turns it back to false. The state value is set before the
     * banner flag, so collectors of overAskState can see the new state just before the banner
     * changes.
     */
    private fun MutableStateFlow<OverAskState>.applyState(newState: OverAskState) {
        value = newState

        // The screen overlay is blocked only while the full over ask is shown
        screenOverlayController.bannerBlocking.value = newState is FullOverAskState
    }

    /** The odds format the over-ask sheets show their odds in. */
    val oddsFormat: StateFlow<OddsFormatOptions> get() = oddsFormatHolder.oddsFormat
}
