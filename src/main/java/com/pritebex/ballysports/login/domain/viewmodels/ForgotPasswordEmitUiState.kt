/*
 * Pushes the given forgot-password UI state into the view model's state flow, suspending for as
 * long as emit needs.
 */
package com.pritebex.ballysports.login.domain.viewmodels

import auth.navigation.ForgotPasswordUiState

public suspend fun forgotPasswordEmitUiState(
  viewModel: ForgotPasswordViewModel,
  uiState: ForgotPasswordUiState,
): Unit = viewModel.uiStateFlow.emit(uiState)
