package app.employment.state

import app.dialog2.SomethingWentWrongDialog
import app.employment.EmploymentForm
import button.ButtonState

/**
 * Only employmentDetails has a default (null), so every other field must be passed explicitly.
 */
data class EmploymentDetailsState(
    val rgIconUrl: String?,
    val isConfirmingDetails: Boolean,
    val employmentDetails: Any? = null,
    val confirmationButtonState: ButtonState?,
    val form: EmploymentForm,
    val errorDialog: SomethingWentWrongDialog?
)
