/*
 * Registration result that carries exactly one FormError.
 */
package app.registration

import app.form.errors.FormError

data class Error(val error: FormError) : RegistrationResult()
