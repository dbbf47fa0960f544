package com.pritebex.ballysports.presentation.employmentdetails

import app.employment.state.EmploymentDetailsPayload
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import occupation.DomainOccupation

internal class JobTitleSelected(
    private val owner: EmploymentDetailsPayload
) {
    operator fun invoke(id: Int) {
        val payloadViewModel = owner.action
        val uiStateValue = payloadViewModel.uiState.value

        val jobsController = payloadViewModel.jobTitlesController
        // The input then shows whatever selected now holds. A null selection sets the input to
        // null.
        jobsController.selectById(id)
        val jobValue = jobsController.selected.value as DomainOccupation?
        payloadViewModel.mutableUiState.value.form.items[InputFieldType.JOB_TITLE]?.controller?.setInput(jobValue?.name)
        // The copy is built from the state read at the start; with the job title chosen the
        // confirm button is enabled again (choosing an industry disabled it).
        payloadViewModel.emitUiState(uiStateValue.copy(confirmationButtonState = confirmation.ConfirmedState()))
    }
}
