/*
 * Emits the NavigateToRg effect through the owner's action, but only when the object was built
 * with confirmed set to true; otherwise invoking it does nothing.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import app.employment.state.EmploymentDetailsPayload
import app.employment.state.NavigateToRg

internal class NavigateToRgAction(
    private val confirmed: Boolean,
    private val owner: EmploymentDetailsPayload
) {
    operator fun invoke() {
        with(owner) {
            if (confirmed) {
                action.emitEffect(NavigateToRg.INSTANCE)
            }
        }
    }
}
