package tokenresponse

import app.form.errors.FormError
import brazetoken.BrazeTokenBase

/** The Braze token request failed with one error (or an exception). */
data class Failure(val error: FormError) : BrazeTokenBase()

/** The Braze token request failed with several errors. */
data class MultiFailure(val errors: List<FormError>) : BrazeTokenBase()
