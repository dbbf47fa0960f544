/*
 * Turns a GraphQL error argument into a DomainErrorArgument. It resolves the type from its raw
 * string through ErrorArgumentType.resolve and copies the value unchanged.
 */
package com.pritebex.ballysports.cyvatra.mappers.extensions

import app.domain.bet.DomainErrorArgument
import app.matchday.graphql.Argument
import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType

class ToDomainErrorArgumentLambda : (Argument) -> DomainErrorArgument {
    override fun invoke(argument: Argument): DomainErrorArgument {
        return DomainErrorArgument(
            type = ErrorArgumentType.resolve(argument.type.rawValue),
            value = argument.value
        )
    }
}
