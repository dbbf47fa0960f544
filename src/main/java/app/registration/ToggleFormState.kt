/*
 * Form state over a ConfirmationRegistrationForm; the Boolean constructor builds one from that
 * state and a fixed title.
 */
package app.registration

import app.registration.form.ConfirmationRegistrationForm

class ToggleFormState(override val form: ConfirmationRegistrationForm) : FormUiState(2131953052) {

    constructor(state: Boolean) : this(ConfirmationRegistrationForm(state, title = 2131951825))
}
