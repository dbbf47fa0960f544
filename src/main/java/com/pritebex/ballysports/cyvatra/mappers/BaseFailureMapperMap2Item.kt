package com.pritebex.ballysports.cyvatra.mappers

import com.pritebex.ballysports.cyvatra.mappers.extensions.toDomainBettingError
import app.matchday.graphql.CouponBettingErrorFragment
import app.domain.bet.DomainError as DomainBettingErrors

internal object BaseFailureMapperMap2Item :
    Function1<CouponBettingErrorFragment, DomainBettingErrors> {
    override fun invoke(p1: CouponBettingErrorFragment): DomainBettingErrors =
        p1.toDomainBettingError()
}
