package registration

import androidx.annotation.StringRes

/**
 * One step of the registration with an ID card (scan, form steps, review, info page); the string
 * resource is the step's title where it has one.
 */
abstract class UiState(@StringRes open val stringResourceId: Int? = null)

/**
 * The ID-card scan step; the stepper titles it with the scan label that the step itself shows (ScanTitle): a step
 * without a title made the stepper ask for string resource 0, so the ID-card registration could not open.
 */
class ScreenState : UiState(com.pritebex.ballysports.R.string.label_scan_id)

/**
 * A step that shows an editable form.
 */
abstract class FormStepState(
    @StringRes open val stepperTitle: Int,
    open val form: app.registration.form.RegistrationBaseForm,
) : UiState(stepperTitle)

/**
 * The review step: read-only lines that switch to an editable form.
 */
abstract class EditableStepperState(
    @StringRes open val stepperTitle: Int,
    open val editableForm: app.registration.form.RegistrationBaseForm,
) : UiState(stepperTitle)
