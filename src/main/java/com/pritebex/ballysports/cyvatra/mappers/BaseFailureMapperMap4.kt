/*
 * Maps a PBA options fragment to DomainPbaOption, copying the id and passing each stake through
 * d_2.K only when it is present, so a null stake stays null.
 */
package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.matchday.graphql.CouponPbaOptionsFragment
import app.talnorix.DomainPbaOption
import app.domain.bet.DomainError as DomainBettingErrors

internal object BaseFailureMapperMap4 : Function1<CouponPbaOptionsFragment, DomainPbaOption> {
    override fun invoke(p1: CouponPbaOptionsFragment): DomainPbaOption {
        return DomainPbaOption(
            id = p1.id,
            approvedStake = p1.approvedStake?.let { d_2.K(it) },
            unapprovedStake = p1.unapprovedStake?.let { d_2.K(it) }
        )
    }
}
