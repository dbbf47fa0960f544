/*
 * Closes the employment details screen when the session reports a logged-out state, by sending the
 * close event through the effect stream.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import app.employment.state.CloseEmploymentDetails
import flows.collectWithAction
import kotlinx.coroutines.CoroutineScope
import app.auth.result.LoggedOut

suspend fun CoroutineScope.observeSessionStateAction(
    viewModel: EmploymentDetailsViewModel
) {
    // Other session states are ignored, and each logged-out value sends the close event again.
    viewModel.sessionManager.sessionState.collectWithAction { sessionState ->
        if (sessionState is LoggedOut) {
            viewModel.emitEffect(CloseEmploymentDetails.INSTANCE)
        }
    }
}
