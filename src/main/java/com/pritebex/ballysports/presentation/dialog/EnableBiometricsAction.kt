/*
 * Handles a click to enable biometrics. It logs the click event, emits a LaunchScreen UI effect,
 * and then sets the controller's KYC status state to Idle.
 */
package com.pritebex.ballysports.presentation.dialog

import analytics.cashout.ClickEnableBiometricsEvent
import app.dialog.LoadingState2
import app.navigation3.LaunchScreen
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import dialogs.DialogController

class EnableBiometricsAction(private val viewModel: MainActivityViewModel, private val controller: DialogController) : () -> Unit {
	override fun invoke() {
		viewModel.logAnalyticsEvent(event = ClickEnableBiometricsEvent.INSTANCE)

		viewModel.emitUiEffect(LaunchScreen.INSTANCE)

		(controller as com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl).kycStatusState.value = LoadingState2.Idle
	}
}
