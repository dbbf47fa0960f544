/*
 * Serves as the responsible gaming hint's dismiss action: it sets showDialogFlow to false, then
 * marks betGroupsObserved true.
 */
package com.pritebex.jalvedor.presentation.views.layouts

import com.pritebex.jalvedor.domain.controllers.RGDialogController

internal class QuickJalvedorRgDialogDismiss(
    private val quickController: RGDialogController
) : Function0<Unit> {
    override fun invoke() {
        quickController.showDialogFlow.value = false
        quickController.betGroupsObserved = true
    }
}
