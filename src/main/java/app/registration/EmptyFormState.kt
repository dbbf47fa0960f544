/*
 * Form state over a SecurityRegistrationForm; the no-argument constructor creates a default one.
 */
package app.registration

import app.registration.form.SecurityRegistrationForm

class EmptyFormState(override val form: SecurityRegistrationForm): FormUiState(2131953057) {

    constructor() : this(SecurityRegistrationForm())
}
