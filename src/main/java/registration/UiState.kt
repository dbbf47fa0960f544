package registration

import androidx.annotation.StringRes

/**
 * One step of the registration with an ID card (scan, form steps, review, info page); the string
 * resource is the step's title where it has one.
 */
abstract class UiState(@StringRes open val stringResourceId: Int? = null)

/**
 * The ID-card scan step.
 */
class ScreenState : UiState()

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
