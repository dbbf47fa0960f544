/*
 * Form state over an OccupationRegistrationForm; the secondary constructor builds that form from a
 * GenericLabel.
 */
package app.registration

import app.locale3.GenericLabel
import app.registration.form.OccupationRegistrationForm

class LocaleFormState(override val form: OccupationRegistrationForm) : FormUiState(2131953055) {

    constructor(genericLocale: GenericLabel) : this(OccupationRegistrationForm(genericLocale))
}
