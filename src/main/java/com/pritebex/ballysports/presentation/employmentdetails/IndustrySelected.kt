/*
 * Handles choosing an industry by id. It selects the industry, loads that industry's job titles,
 * writes the industry name into the form and clears the job title, then emits the state with the
 * confirm button state removed.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import app.employment.state.EmploymentDetailsPayload
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import occupation.DomainOccupationCategory

internal class IndustrySelected(
    private val owner: EmploymentDetailsPayload
) {
    operator fun invoke(id: Int) {
        val payloadViewModel = owner.action
        // This snapshot is read before the controllers change. The state emitted at the end is
        // copied from it.
        val uiStateValue = payloadViewModel.uiState.value

        val industriesController = payloadViewModel.industriesController
        industriesController.selectById(id)
        payloadViewModel.jobTitlesController.setLists(industriesController.getListForId(id))
        // If nothing ends up selected, the industry field receives null.
        val industryValue = industriesController.selected.value as DomainOccupationCategory?
        uiStateValue.form.apply {
            items[InputFieldType.INDUSTRY]?.controller?.setInput(industryValue?.name)
            items[InputFieldType.JOB_TITLE]?.controller?.setInput("")
        }
        // A null confirmationButtonState stays until JobTitleSelected sets a confirmed state.
        payloadViewModel.emitUiState(uiStateValue.copy(confirmationButtonState = null))
    }
}
