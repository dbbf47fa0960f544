/*
 * Handles picking a job title: selects it in the job titles controller, then copies the selected
 * name into the UI state's additional details and emits the result.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import actions.AccountDetailsReviewActions
import actions.AccountDetailsReviewActionsImpl
import occupation.DomainOccupation

internal class SelectJobTitleAction(
    private val actions: AccountDetailsReviewActions,
) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        val viewModel = (actions as AccountDetailsReviewActionsImpl).fragment.viewModel
        viewModel.jobTitlesController.selectById(itemId)
        // Read after selectById, so the name reflects the selection left after the change, or
        // null if none remains.
        val jobTitle = (viewModel.jobTitlesController.selected.value as DomainOccupation?)?.name
        val uiState = viewModel.uiState.value
        // With null additionalDetails the copy is skipped, so no job title is stored and the same
        // state is emitted again.
        val additionalDetails = uiState.additionalDetails?.copy(
            jobTitle = jobTitle,
        )
        viewModel.emitUiState(
            uiState.copy(
                additionalDetails = additionalDetails,
            )
        )
    }
}
