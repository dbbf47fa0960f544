/*
 * Holds the employment details screen state: icon URL, confirmation flag and button state, the
 * form, and an optional SomethingWentWrong dialog.
 */
package app.employment.state

import app.dialog2.SomethingWentWrong
import app.employment.EmploymentForm
import confirmation.ConfirmationButtonState

data class EmploymentDetailsState(
    val iconUrl: String?,
    val isConfirmingDetails: Boolean,
    val employmentDetails: Any? = null,
    val confirmationButtonState: ConfirmationButtonState?,
    val form: EmploymentForm,
    val errorDialog: SomethingWentWrong?
)
