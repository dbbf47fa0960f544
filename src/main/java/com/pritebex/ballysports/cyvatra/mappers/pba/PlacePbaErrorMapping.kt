package com.pritebex.ballysports.cyvatra.mappers.pba

import com.pritebex.ballysports.cyvatra.models.enums.ErrorArgumentType
import app.domain.bet.DomainError
import app.domain.bet.DomainErrorArgument
import com.apollographql.apollo.api.Error as ResponseError

internal object PlacePbaErrorMapping : (ResponseError) -> DomainError {
    /**
     * Every response error becomes exactly one GENERAL argument holding error.message; the first
     * field is always null.
     */
    override fun invoke(error: ResponseError) = DomainError(
        null,
        arguments = listOf(DomainErrorArgument(ErrorArgumentType.GENERAL, error.message))
    )
}
