/*
 * Zero-arity callback that sends FixedOverAskAction.DISMISS to the view model's handleAction. The
 * sheet content passes it as the second fixed callback.
 */
package com.pritebex.jalvedor.presentation.views.overask

import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import com.pritebex.jalvedor.presentation.models.actions.overask.FixedOverAskAction
import kotlin.jvm.internal.Lambda

internal class OverAskBottomSheetFixedDismissLambda(private val viewModel: OverAskViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.handleAction(FixedOverAskAction.DISMISS)
    }
}
