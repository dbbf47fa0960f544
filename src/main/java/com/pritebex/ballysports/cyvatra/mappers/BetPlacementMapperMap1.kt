/*
 * Turns an Apollo GraphQL error into a DomainError with a null first argument and a single
 * argument that carries the error message, tagged GENERAL.
 */
package com.pritebex.ballysports.cyvatra.mappers

import app.domain.bet.DomainError
import app.domain.bet.DomainErrorArgument
import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import com.apollographql.apollo.api.Error as BetPlacementFailure

internal object BetPlacementMapperMap1 :
    Function1<BetPlacementFailure, DomainError> {
    override fun invoke(p1: BetPlacementFailure): DomainError {
        return DomainError(
            null,
            arguments = listOf(
                DomainErrorArgument(
                    type = ErrorArgumentType.GENERAL,
                    value = p1.message
                )
            )
        )
    }
}
