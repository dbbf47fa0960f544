package com.pritebex.ballysports.presentation.dialog

import analytics.cashout.ClickEnableBiometricsEvent
import loading.LoadingState
import app.navigation3.LaunchScreen
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import dialogs.DialogController

class EnableBiometricsAction(private val viewModel: MainActivityViewModel, private val controller: DialogController) : () -> Unit {
	/**
	 * Logs the click before launching the screen. controller must be a DialogControllerImpl, or
	 * the cast throws after both.
	 */
	override fun invoke() {
		viewModel.logAnalyticsEvent(event = ClickEnableBiometricsEvent)

		viewModel.emitUiEffect(LaunchScreen)

		(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).kycStatusState.post(LoadingState)
	}
}
