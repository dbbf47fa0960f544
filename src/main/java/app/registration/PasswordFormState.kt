/*
 * Form UI state wrapping a PersonalRegistrationForm, passing FormUiState its own fixed integer.
 */
package app.registration

import app.registration.form.PersonalRegistrationForm

class PasswordFormState(override val form: PersonalRegistrationForm) : FormUiState(2131953056)
