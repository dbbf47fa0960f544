/*
 * Runs the account details review manager's init step for the employment details view model.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initializeAccountDetailsReviewManagerAction(
    viewModel: EmploymentDetailsViewModel
) {
    viewModel.accountDetailsReviewManager.init()
}
