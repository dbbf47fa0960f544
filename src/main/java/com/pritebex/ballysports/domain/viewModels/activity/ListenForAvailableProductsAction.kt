/*
 * Watches jurisdiction updates and, while logged in, queues the form dialog whenever the
 * validator's vertical name is missing from the list.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import flows.collectWithAction

class ListenForAvailableProductsAction(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        viewModel.jurisdictionHolder.jurisdictions.collectWithAction { jurisdictions ->
            if (!viewModel.sessionManager.isLoggedIn()) return@collectWithAction

            val allowedProductFromSubscription =
                jurisdictions.contains(viewModel.productsValidator.verticalName)
            // Example: an empty list makes contains false, so the dialog is enqueued; a list
            // holding the vertical name enqueues nothing.
            if ((!allowedProductFromSubscription || jurisdictions.isEmpty()) && viewModel.sessionManager.isLoggedIn()) {
                viewModel.dialogController.enqueue(viewModel.pritebexDialogFactory.createFormModel())
            }
        }
    }
}
