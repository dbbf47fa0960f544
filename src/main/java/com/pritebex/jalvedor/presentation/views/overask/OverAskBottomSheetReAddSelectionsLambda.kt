/*
 * Zero-arity callback that sends FixedOverAskAction.RE_ADD_SELECTIONS to the view model. The sheet
 * content passes it as the third and last fixed callback.
 */
package com.pritebex.jalvedor.presentation.views.overask

import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import com.pritebex.jalvedor.presentation.models.actions.overask.FixedOverAskAction
import kotlin.jvm.internal.Lambda

internal class OverAskBottomSheetReAddSelectionsLambda(private val viewModel: OverAskViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.handleAction(FixedOverAskAction.RE_ADD_SELECTIONS)
    }
}
