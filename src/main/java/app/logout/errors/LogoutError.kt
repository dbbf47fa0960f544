/*
 * Wraps a logout error dictionary value as a Failure, and toString prints it under the label
 * "Error".
 */
package app.logout.errors

import app.result.Failure
import com.pritebex.ballysports.models.enums.logout.LogoutErrorsDictionary

internal data class LogoutError(
    val errorDictionary: LogoutErrorsDictionary
) : Failure() {
    override fun toString(): String = "Error(errorDictionary=$errorDictionary)"
}
