/*
 * Registration result that carries a list of FormErrors instead of one.
 */
package app.registration

import app.form.errors.FormError

data class MultipleErrors(val errors: List<FormError>) : RegistrationResult()
