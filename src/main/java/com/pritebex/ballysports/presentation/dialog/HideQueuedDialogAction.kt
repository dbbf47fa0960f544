/*
 * Callback that resets the dialog controller's pending queue status to Idle and then runs the
 * wrapped callback.
 */
package com.pritebex.ballysports.presentation.dialog

import app.dialog.LoadingState2
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class HideQueuedDialogAction(
    private val viewModel: MainActivityViewModel,
    private val callback: () -> kotlin.Unit,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // The status is written before callback runs, so the callback already sees Idle.
        viewModel.dialogController.pendingQueueStatusState.value = LoadingState2.Idle
        callback()
    }
}
