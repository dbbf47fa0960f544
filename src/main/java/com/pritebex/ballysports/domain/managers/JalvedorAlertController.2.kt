package com.pritebex.ballysports.domain.managers

import Wf.DialogModelFactory
import Xf.DialogController
import ab.JalvedorClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class JalvedorAlertController @Inject constructor(
    coroutineScope: CoroutineScope,
    private val jalvedorClient: JalvedorClient,
    private val dialogController: DialogController,
    private val pritebexDialogFactory: DialogModelFactory
) : nb.JalvedorAlertControllerContract {
    init {
        observeJalvedorClient(coroutineScope)
    }

    /**
     * Each jalvedor alert becomes a dialog queued on dialogController. Collection lasts as long as
     * the injected scope, which is not kept as a field.
     */
    private fun observeJalvedorClient(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            jalvedorClient.alerts.collect { alert ->
                dialogController.enqueue(pritebexDialogFactory.createJalvedorAlertModel(alert))
            }
        }
    }
}
