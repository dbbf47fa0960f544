/*
 * Zero-arity callback that sends FullOverAskAction.CLOSE to the view model's handleAction each
 * time it runs. It holds no state besides the view model reference.
 */
package com.pritebex.jalvedor.presentation.views.overask

import com.pritebex.jalvedor.domain.viewmodels.OverAskViewModel
import com.pritebex.jalvedor.presentation.models.actions.overask.FullOverAskAction
import kotlin.jvm.internal.Lambda

internal class OverAskBottomSheetCloseLambda(private val viewModel: OverAskViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.handleAction(FullOverAskAction.CLOSE)
    }
}
