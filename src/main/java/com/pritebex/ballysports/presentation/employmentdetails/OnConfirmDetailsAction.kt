/*
 * Checks that an industry and a job title are selected, then asks the review manager to update the
 * user with both ids, closing the screen on success or showing the error dialog on failure.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import confirmation.ConfirmedState
import confirmation.LoadingIndicator
import app.employment.state.CloseEmploymentDetails
import app.form.errors.JobTitleNotSelected
import kotlinx.coroutines.CoroutineScope
import app.domain.ErrorResponse
import app.domain.SuccessResponse
import occupation.DomainOccupation
import occupation.DomainOccupationCategory

suspend fun CoroutineScope.onConfirmDetails(
    viewModel: EmploymentDetailsViewModel
) {
    // Without a selected industry the generic error dialog is shown
    val currentIndustry = viewModel.industriesController.selected.value
    if (currentIndustry == null) {
        viewModel.showDialog()
        return
    }
    val currentJobTitle = viewModel.jobTitlesController.selected.value
    // A missing job title becomes a field error on its own controller rather than a dialog, and no
    // request is made.
    if (currentJobTitle == null) {
        viewModel.jobTitlesController.errorBacking.value = JobTitleNotSelected()
        return
    }

    // The loading indicator shows while modifyUser runs.
    viewModel.emitUiState(
        viewModel.uiState.value.copy(
            confirmationButtonState = LoadingIndicator()
        )
    )
    // These casts throw if the controllers hold other types.
    when (val result = viewModel.accountDetailsReviewManager.modifyUser((currentIndustry as DomainOccupationCategory).id, (currentJobTitle as DomainOccupation).id)) {
        is SuccessResponse -> {
            viewModel.emitEffect(CloseEmploymentDetails.INSTANCE)
        }
        is ErrorResponse -> {
            viewModel.showDialog()
        }
        else -> {}
    }
    // Reached for every response type, so the loading button is always replaced.
    viewModel.emitUiState(
        viewModel.uiState.value.copy(
            confirmationButtonState = ConfirmedState()
        )
    )
}
