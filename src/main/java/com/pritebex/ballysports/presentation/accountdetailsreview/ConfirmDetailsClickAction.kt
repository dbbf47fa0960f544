/*
 * Runs the confirm-details handler in a coroutine in the view model's scope, so its work is
 * cancelled when the view model is cleared.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import actions.AccountDetailsReviewActions
import actions.AccountDetailsReviewActionsImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConfirmDetailsClickAction(
    private val actions: AccountDetailsReviewActions,
) : () -> Unit {
    override fun invoke() {
        // The view model is read once, before launch, and actions must be
        // AccountDetailsReviewActionsImpl.
        val viewModel = (actions as AccountDetailsReviewActionsImpl).fragment.viewModel
        viewModel.viewModelScope.launch {
            actions.onConfirmDetailsAction(viewModel)
        }
    }
}
