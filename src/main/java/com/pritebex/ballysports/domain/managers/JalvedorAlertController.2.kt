package com.pritebex.ballysports.domain.managers

import app.dialogs.DialogModelFactory
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import jalvedor.JalvedorClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class JalvedorAlertController @Inject constructor(
    coroutineScope: CoroutineScope,
    private val jalvedorClient: JalvedorClient,
    val dialogController: DialogController,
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
