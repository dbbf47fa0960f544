package app.form.errors

import app.db.Banner

/**
 * Every field is nullable and defaults to null, so FormError() carries nothing.
 */
data class FormError(val banner: Banner? = null, val userId: Long? = null, val code: Int? = null) {
    /** The banner under the name the login screen and its view model read. */
    val message: Banner? get() = banner
}
