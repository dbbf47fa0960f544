/*
 * Watches the review manager's state and copies the industry list from each successful result into
 * the industries controller's backing list.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import flows.collectWithAction
import kotlinx.coroutines.CoroutineScope
import app.result2.SuccessResult

suspend fun CoroutineScope.observeOccupationsAction(
    viewModel: EmploymentDetailsViewModel
) {
    viewModel.accountDetailsReviewManager.state.collectWithAction { result ->
        if (result is SuccessResult) {
            viewModel.industriesController.listsBacking.value = result.industries
        }
    }
}
