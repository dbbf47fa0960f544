/*
 * Maps a Bet3 update to DomainPbaUpdateBet: it copies the bet ref, converts both stakes through
 * d_2.K, and resolves the raw status string with BetStatus.findBetStatus.
 */
package com.pritebex.ballysports.cyvatra.mappers

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.common.state.DomainPbaUpdateBet
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import app.betting.graphql.Bet3

internal class BettingUpdateMapperPbaUpdateLambda(
    private val marketGroupMapper: MarketGroupMapper
) : Function1<Bet3, DomainPbaUpdateBet> {
    override fun invoke(p1: Bet3): DomainPbaUpdateBet {
        return DomainPbaUpdateBet(
            betRef = p1.betRef,
            requestedStake = d_2.K(p1.requestedStake),
            stake = d_2.K(p1.stake),
            status = BetStatus.findBetStatus(p1.status.rawValue)
        )
    }
}
