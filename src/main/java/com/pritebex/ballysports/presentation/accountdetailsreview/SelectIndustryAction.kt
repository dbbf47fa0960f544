/*
 * Handles picking an industry: selects it, fills the job titles from the list for that id, then
 * stores the industry name in the UI state and clears the job title.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import actions.AccountDetailsReviewActions
import actions.AccountDetailsReviewActionsImpl
import occupation.DomainOccupationCategory

internal class SelectIndustryAction(
    private val actions: AccountDetailsReviewActions,
) : (Int) -> Unit {
    override fun invoke(itemId: Int) {
        val viewModel = (actions as AccountDetailsReviewActionsImpl).fragment.viewModel
        viewModel.industriesController.selectById(itemId)
        viewModel.jobTitlesController.setLists(viewModel.industriesController.getListForId(itemId))
        val uiState = viewModel.uiState.value
        // The name is read after selectById, so it is null when nothing ends up selected; a null
        // additionalDetails stays null, and the current state is emitted again unchanged.
        val additionalDetails = uiState.additionalDetails?.copy(
            industry = (viewModel.industriesController.selected.value as DomainOccupationCategory?)?.name,
            jobTitle = null,
        )
        viewModel.emitUiState(
            uiState.copy(
                additionalDetails = additionalDetails,
            )
        )
    }
}
