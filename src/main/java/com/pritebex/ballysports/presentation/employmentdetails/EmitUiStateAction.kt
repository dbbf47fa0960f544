/*
 * Overwrites the view model's current screen state with the given one, replacing it whole rather
 * than merging fields.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import app.employment.state.EmploymentDetailsState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitUiStateAction(
    viewModel: EmploymentDetailsViewModel,
    uiState: EmploymentDetailsState
) {
    viewModel.mutableUiState.value = uiState
}
