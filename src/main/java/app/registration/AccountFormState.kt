/*
 * Form UI state wrapping an AddressRegistrationForm, passing FormUiState a fixed integer.
 */
package app.registration

import com.pritebex.ballysports.registration.domain.models.forms.AddressRegistrationForm

class AccountFormState(override val form: AddressRegistrationForm) : FormUiState(2131953051)
