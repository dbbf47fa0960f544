/*
 * Action that dismisses the dialog the main activity view model's dialog controller is showing
 * now.
 */
package com.pritebex.ballysports.domain.viewModels.activity

class ReplaceKycDialogWithKycAlertAction(
    private val viewModel: MainActivityViewModel
) {

    operator fun invoke() {
        viewModel.dialogController.dismissCurrent()
    }
}
