/*
 * Holds an error with an optional type and a list of typed string arguments.
 */
package app.domain.bet

import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import com.pritebex.ballysports.cyvatra.models.enums.ErrorType

data class DomainError(
    val type: ErrorType?,
    val arguments: List<DomainErrorArgument>
) {
    /**
     * The first argument of argType wins, so any later duplicates are ignored; returns null when
     * none match.
     */
    fun findArgumentValue(argType: ErrorArgumentType): String? {
        return arguments.firstOrNull { it.type == argType }?.value
    }
}
