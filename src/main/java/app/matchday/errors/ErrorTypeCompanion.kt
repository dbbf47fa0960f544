package app.matchday.errors

import com.pritebex.ballysports.cyvatra.models.enums.ErrorType

/** The type of ErrorType's companion: turns the server's raw error type into an ErrorType. */
interface ErrorTypeCompanion {
    fun resolveErrorType(rawValue: String?): ErrorType

    fun resolve(rawValue: String?): ErrorType
}
