/*
 * Builds a contact-preferences form from items, using an empty list when items is null.
 */
package app.registration

import app.registration.form.ContactPreferencesRegistrationForm

class ListFormState(val items: List<String>?) : FormUiState(2131953053) {

    override val form = ContactPreferencesRegistrationForm(items ?: emptyList())
}
