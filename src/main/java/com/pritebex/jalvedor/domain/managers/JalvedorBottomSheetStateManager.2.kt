package com.pritebex.jalvedor.domain.managers

import analytics.events.ViewFullJalvedor
import analytics.events.ViewQuickJalvedor
import applog.Logger
import jalvedor.JalvedorClient
import betslipmanagers.BetPlacementManager
import betslipsheet.JalvedorBottomSheetStateHolder as BetslipBottomSheetStateHolder
import bottomsheetstates.JalvedorBottomSheetState
import bottomsheetstates.JalvedorSection
import bottomsheetstates.CollapsedJalvedorState
import bottomsheetstates.LoadingJalvedorState
import bottomsheetstates.QuickJalvedorState
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.jalvedor.domain.controllers.screens.FullJalvedorScreenController
import com.pritebex.jalvedor.domain.controllers.screens.PreviewJalvedorScreenController
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import jalvedor.straight.StraightJalvedorViewModel

/**
 * Owns the bottom sheet state and mirrors every change into the shared state holder.
 */
class JalvedorBottomSheetStateManager(
    coroutineScope: CoroutineScope,
    private val jalveDorClient: JalvedorClient,
    betPlacementManager: BetPlacementManager,
    private val quickJalvedorScreenController: StraightJalvedorViewModel,
    private val fullJalvedorScreenController: FullJalvedorScreenController,
    private val previewJalvedorScreenController: PreviewJalvedorScreenController,
    private val screenOverlayController: ScreenOverlayController,
    private val crashlyticsLogger: CrashlyticsLogger,
    private val jalvedorBottomSheetStateHolder: BetslipBottomSheetStateHolder
) {

    // region private properties
    private val bottomSheetStateMutable = MutableStateFlow<JalvedorBottomSheetState>(
        LoadingJalvedorState(null)
    )
    val bottomSheetStateFlow: StateFlow<JalvedorBottomSheetState> = bottomSheetStateMutable

    /** The same flow as [bottomSheetStateFlow], under the name the sheet layout reads. */
    val bottomSheetState: StateFlow<JalvedorBottomSheetState> get() = bottomSheetStateFlow

    /** The sheet's state, as the bet-slip sheet reads it ([bottomSheetStateFlow]). */
    val sheetState: StateFlow<JalvedorBottomSheetState> get() = bottomSheetStateFlow

    /**
     * Constructing the manager launches two collectors in coroutineScope, and they run until that
     * scope is cancelled.
     */
    init {
        Logger.setTag(TAG)
        Logger.verbose { "Init" }
        observeJalvedorClient(coroutineScope)
        updateBottomSheetStateHolder(coroutineScope)
    }
    // endregion

    // region JalvedorBottomSheetStateManager
    fun removeSelection(key: String) {
        // The memento cleared depends on the showing screen. Any other state clears nothing.
        if (bottomSheetStateFlow.value is QuickJalvedorState) {
            quickJalvedorScreenController.wagerFieldMemento.removeSelectedId(key)
        } else if (bottomSheetStateFlow.value is JalvedorSection) {
            fullJalvedorScreenController.wagerFieldMemento.removeSelectedId(key)
        }
    }

    /**
     * Reapplies stored wagers to the straight items, then publishes a new full jalvedor state so
     * observers rebuild.
     */
    fun refreshLabels() {
        val mediator = fullJalvedorScreenController.straightJalvedorController.mediator
        for (item in mediator.betItems.value) {
            val selectionId = item.firstBet()?.selections?.firstOrNull()?.selectionId
            if (selectionId != null) {
                // A selection with no stored wager gets an empty field.
                val wager = fullJalvedorScreenController.wagerFieldMemento.restore(selectionId) ?: ""
                item.wagerController.updateWagerText(wager)
            }
        }
        // trigger an update
        updateState(JalvedorSection(fullJalvedorScreenController))
    }

    /**
     * Pills of the visible screen are reset before collapsing. The full screen has both straight
     * and parlay pills.
     */
    fun hideBottomSheet() {
        if (bottomSheetStateFlow.value is QuickJalvedorState) {
            quickJalvedorScreenController.jalvedorController.mediator.resetPill()
        } else if (bottomSheetStateFlow.value is JalvedorSection) {
            fullJalvedorScreenController.straightJalvedorController.mediator.resetPill()
            fullJalvedorScreenController.parlayJalvedorController.mediator.resetPill()
        }
        updateState(CollapsedJalvedorState(previewJalvedorScreenController))
    }
    // endregion

    fun updateState(state: JalvedorBottomSheetState) {
        Logger.setTag("JalvedorBottomSheetStateManager:")
        Logger.verbose { "BottomSheetState changed to: $state" }

        bottomSheetStateMutable.value = state

        val screenIsOpen = state is JalvedorSection
        // The overlay can be dismissed only while the full jalvedor is open.
        screenOverlayController.overlayDismissible.value = screenIsOpen

        if (screenIsOpen || state is QuickJalvedorState) {
            // Analytics get the ids of the current selections. The quick jalvedor reports only the
            // first one.
            val selectionIds = jalveDorClient.selectionsFlow.value.map { it.selectionId }

            if (screenIsOpen) {
                crashlyticsLogger.logLog(ViewFullJalvedor(ArrayList(selectionIds)))
            } else if (state is QuickJalvedorState) {
                crashlyticsLogger.logLog(ViewQuickJalvedor(selectionIds.first()))
            }
        }
    }

    // region private methods
    private fun observeJalvedorClient(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            jalveDorClient.selectionsFlow.collect { selectionList ->
                val currentState = bottomSheetStateFlow.value
                if (selectionList.isEmpty()) {
                    // An emptied jalvedor forgets the wagers of the screen shown and resets every
                    // controller.
                    if (currentState is QuickJalvedorState) {
                        quickJalvedorScreenController.wagerFieldMemento.clear()
                    } else if (currentState is JalvedorSection) {
                        fullJalvedorScreenController.wagerFieldMemento.clear()
                    }
                    quickJalvedorScreenController.jalvedorController.reset()
                    fullJalvedorScreenController.straightJalvedorController.reset()
                    fullJalvedorScreenController.parlayJalvedorController.reset()
                    fullJalvedorScreenController.sameGameParlayJalvedorController.reset()
                    fullJalvedorScreenController.roundRobinJalvedorController.reset()
                }
                // An emptied jalvedor sends a quick or collapsed sheet to loading and keeps the
                // previous state inside it. A full jalvedor stays as it is.
                if (selectionList.isEmpty() &&
                    (currentState is QuickJalvedorState || currentState is CollapsedJalvedorState)
                ) {
                    // Set directly rather than through updateState, so the overlay flag and
                    // analytics are not touched.
                    bottomSheetStateMutable.value = LoadingJalvedorState(currentState)
                } else if (selectionList.isNotEmpty() && currentState is LoadingJalvedorState) {
                    // From loading, more than one selection goes through refreshLabels; exactly one
                    // opens the quick jalvedor.
                    if (selectionList.size > 1) refreshLabels() else updateState(QuickJalvedorState(quickJalvedorScreenController))
                } else if (selectionList.isNotEmpty() && currentState is QuickJalvedorState) {
                    // Any selection change while the quick jalvedor is shown closes the sheet.
                    hideBottomSheet()
                }
            }
        }
    }

    private fun updateBottomSheetStateHolder(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // The StateFlow conflates values, so the holder may miss intermediate states and sees
            // only the latest.
            bottomSheetStateFlow.collect { state ->
                jalvedorBottomSheetStateHolder.state = state
            }
        }
    }
    // endregion

    companion object {
        private const val TAG = "JalvedorBottomSheetStateFactory:"
    }
}
