/*
 * A no-argument callback that always calls the view model's handleBiometricSetupResult with null
 * and false.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

class BiometricSetupFailedAction(private val viewModel: MainActivityViewModel) : () -> Unit {
	override fun invoke() {
		viewModel.handleBiometricSetupResult(null, false)
	}
}
