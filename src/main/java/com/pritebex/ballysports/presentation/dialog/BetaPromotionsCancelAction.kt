/*
 * Zero-argument callback that drops any pending deep link and then empties the dialog queue, with
 * every step running synchronously on the calling thread.
 */
package com.pritebex.ballysports.presentation.dialog

import dialogs.DialogController
import com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class BetaPromotionsCancelAction(
    private val viewModel: MainActivityViewModel,
    private val controller: DialogController,
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Cancel the pending deep link job and forget the pending link.
        val deeplinkManager = viewModel.deeplinkManager as DeeplinkManager
        // The safe call skips cancelling when no job is pending.
        deeplinkManager.pendingJob?.cancel(null)
        deeplinkManager.pendingDeeplink = null
        // The queue is cleared only after the deep link state is reset, and directly rather than
        // inside a launched coroutine.
        controller.clearDialogQueue()
    }
}
