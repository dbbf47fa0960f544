package app.registration

import androidx.annotation.StringRes
import app.registration.form.RegistrationBaseForm

/**
 * One form step of the manual registration: its title and, for the steps that have one, the form.
 */
abstract class FormUiState(@StringRes titleRes: Int) : RegistrationUiState(titleRes) {
    open val form: RegistrationBaseForm? get() = null
}
