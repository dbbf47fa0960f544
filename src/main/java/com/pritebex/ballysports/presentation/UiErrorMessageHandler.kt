package com.pritebex.ballysports.presentation

/**
 * Forwards each error message to the main view model's biometric setup result handling, flagged
 * true.
 */
internal class UiErrorMessageHandler(private val activity: MainActivity) : Function1<String, Unit> {
  override operator fun invoke(errorMessage: String): Unit {
    activity.mainViewModel.handleBiometricSetupResult(errorMessage, true)
  }
}
