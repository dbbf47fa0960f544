/*
 * One typed error argument, which DomainError.findArgumentValue finds by its type.
 */
package app.domain.bet

import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType

data class DomainErrorArgument(
    val type: ErrorArgumentType,
    val value: String
)
