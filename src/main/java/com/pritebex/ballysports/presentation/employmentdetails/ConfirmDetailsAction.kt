/*
 * Confirms the employment details only when the form is valid, by launching the owner's confirm
 * handler as a coroutine in that action's view model scope.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import androidx.lifecycle.viewModelScope
import app.employment.state.EmploymentDetailsPayload
import app.employment.state.EmploymentDetailsState
import kotlinx.coroutines.launch

internal class ConfirmDetailsAction(
    private val uiState: EmploymentDetailsState,
    private val owner: EmploymentDetailsPayload
) {
    operator fun invoke() {
        // An invalid form makes this a no-op.
        if (uiState.form.isValid()) {
            owner.action.apply {
                viewModelScope.launch {
                    // this@apply passes the action object, not the coroutine scope that plain this
                    // means inside launch.
                    onConfirmDetails(this@apply)
                }
            }
        }
    }
}
