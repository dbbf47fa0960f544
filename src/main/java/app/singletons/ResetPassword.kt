package app.singletons

import app.ui.core.Choice

/**
 * Request to reset to a new password with provided token.
 *
 * @property token Password reset token
 */
data class ResetPassword(val token: String): Choice
