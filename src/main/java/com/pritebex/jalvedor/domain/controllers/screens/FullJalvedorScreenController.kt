package com.pritebex.jalvedor.domain.controllers.screens

import jalvedor.JalvedorLoadingMediator
import memento.WagerFieldMemento
import com.pritebex.jalvedor.domain.controllers.JalvedorHeaderController
import flows.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import jalvedor.common.JalvedorViewModel
import app.brarirel.JalvedorHeaderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The superclass receives only the straight controller, not the parlay, same-game parlay or round
 * robin controllers.
 */
class FullJalvedorScreenController(
    private val sgpManager: com.pritebex.ballysports.cyvatra.SGPManager,
    jalvedorLoadingMediator: JalvedorLoadingMediator,
    val straightJalvedorController: com.pritebex.jalvedor.domain.controllers.JalvedorController,
    val parlayJalvedorController: com.pritebex.jalvedor.domain.controllers.JalvedorController,
    val sameGameParlayJalvedorController: com.pritebex.jalvedor.domain.controllers.JalvedorController,
    val roundRobinJalvedorController: com.pritebex.jalvedor.domain.controllers.JalvedorController,
    private val jalvedorHeaderController: JalvedorHeaderController,
    internal val wagerFieldMemento: WagerFieldMemento,
    coroutineScope: CoroutineScope
) : JalvedorViewModel(straightJalvedorController) {
    /**
     * Until the header controller first emits, headerFlow reports a default JalvedorHeaderState().
     */
    private val headerState = MutableStateFlow<JalvedorHeaderState>(JalvedorHeaderState())
    /**
     * Callers only read this view. headerState is written only by the collector below.
     */
    val headerFlow: ReadOnlyStateFlow<JalvedorHeaderState> = ReadOnlyStateFlow(headerState)

    init {
        // Collection runs in the injected scope. Cancelling that scope stops header updates, and
        // headerFlow keeps its last value.
        coroutineScope.launch {
            jalvedorHeaderController.state.collectLatest { jalvedorHeaderFlowState ->
                headerState.value = jalvedorHeaderFlowState
            }
        }
    }

    /** The full slip's header state (dialog, selection count, balance), as its layout reads it ([headerFlow]). */
    val uiState: ReadOnlyStateFlow<JalvedorHeaderState> get() = headerFlow

    /** The same-game-parlay state of the sportsbook (its status picks the parlay tab's controller). */
    val sgpController: com.pritebex.ballysports.cyvatra.SGPManager get() = sgpManager

    /** The tabs' controllers: singles, parlays, same-game parlays and round robins. */
    val straightController get() = straightJalvedorController
    val parlayController get() = parlayJalvedorController
    val sgpParlayController get() = sameGameParlayJalvedorController
    val roundRobinController get() = roundRobinJalvedorController

    /** The id of the slip's selection of [eventId]'s market [marketId] with outcome [outcomeId]; null when it is not on the slip. */
    fun getSelectionId(eventId: String, marketId: String, outcomeId: String): String? =
        straightJalvedorController.jalvedorClient.selectionsFlow.value
            .firstOrNull { it.fixtureId == eventId && it.marketId == marketId && it.selectionId == outcomeId }
            ?.selectionId

    /** Opens the clear-all confirmation. */
    fun showClearAllDialog() = jalvedorHeaderController.showClearAllDialog()

    /** Closes the clear-all confirmation. */
    fun dismissDialog() = jalvedorHeaderController.dismissDialog()

    /** The clear-all was confirmed: the dialog closes and every tab's stakes and errors are reset (the view model removes the selections). */
    fun clearAllSelections() {
        dismissDialog()
        listOf(straightJalvedorController, parlayJalvedorController, sameGameParlayJalvedorController, roundRobinJalvedorController)
            .forEach { it.reset() }
    }
}
