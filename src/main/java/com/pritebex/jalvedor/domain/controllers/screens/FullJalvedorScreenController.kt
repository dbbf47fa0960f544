package com.pritebex.jalvedor.domain.controllers.screens

import Qc.JalvedorLoadingMediator
import Ti.WagerFieldMemento
import com.pritebex.jalvedor.domain.controllers.JalvedorHeaderController
import fm.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.placement.CommonUtils
import ij.JalvedorHeaderState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
) : CommonUtils(straightJalvedorController) {
    /**
     * Until the header controller first emits, headerFlow reports a default JalvedorHeaderState().
     */
    private val headerState = StateFlowFactory.createStateFlow<JalvedorHeaderState>(JalvedorHeaderState())
    /**
     * Callers only read this view. headerState is written only by the collector below.
     */
    val headerFlow: ReadOnlyStateFlow<JalvedorHeaderState> = ReadOnlyStateFlow(headerState)

    init {
        // Collection runs in the injected scope. Cancelling that scope stops header updates, and
        // headerFlow keeps its last value.
        coroutineScope.launch {
            CommonUtils.collectLatest(jalvedorHeaderController.stateFlow) { jalvedorHeaderFlowState ->
                headerState.value = jalvedorHeaderFlowState
            }
        }
    }
}
