/*
 * A callback that asks the view model to replace the KYC dialog with an alert every time it is
 * invoked.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class ReplaceKycDialogAction(private val viewModel: MainActivityViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.replaceKycDialogWithAlert()
	}
}
