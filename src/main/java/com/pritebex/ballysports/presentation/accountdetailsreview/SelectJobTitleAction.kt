package com.pritebex.ballysports.presentation.accountdetailsreview

import actions.AccountDetailsReviewActions
import actions.AccountDetailsReviewActionsImpl

internal class SelectJobTitleAction(
    private val actions: AccountDetailsReviewActions,
) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        val viewModel = (actions as AccountDetailsReviewActionsImpl).fragment.viewModel
        viewModel.jobTitlesController.deselectById(itemId)
        // Read after deselectById, so the name reflects the selection left after the change, or
        // null if none remains.
        val jobTitle = viewModel.jobTitlesController.selected.value?.name
        val uiState = viewModel.uiState.value
        // Null details stay null.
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
