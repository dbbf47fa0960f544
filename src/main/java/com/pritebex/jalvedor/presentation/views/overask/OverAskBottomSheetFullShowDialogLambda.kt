/*
 * Zero-arity callback that sends FullOverAskAction.SHOW_DIALOG to the view model. The sheet
 * content wraps it as the only entry of FullOverAskCallbacks.
 */
package com.pritebex.jalvedor.presentation.views.overask

import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import com.pritebex.jalvedor.presentation.models.actions.overask.FullOverAskAction
import kotlin.jvm.internal.Lambda

internal class OverAskBottomSheetFullShowDialogLambda(private val viewModel: OverAskViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.handleAction(FullOverAskAction.SHOW_DIALOG)
    }
}
