/*
 * Carries an optional message as a Failure, printed under the label "Exception".
 */
package app.logout.errors

import app.result.Failure

internal data class MessageException(val message: String?) : Failure() {
    override fun toString(): String = "Exception(message=$message)"
}
