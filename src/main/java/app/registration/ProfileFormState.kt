/*
 * Form UI state wrapping an AccountRegistrationForm, passing FormUiState a fixed integer.
 */
package app.registration

import app.registration.form.AccountRegistrationForm

class ProfileFormState(override val form: AccountRegistrationForm) : FormUiState(2131953050)
