/*
 * Parlay kind of BetGroupSource: its type is fixed to PARLAY, and building bets hands this source
 * plus the supported bets to BetGroupMapper.
 */
package app.bet;

import app.domain.bet.DomainBetGroup;
import app.domain.bet.DomainSupportedBets;

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType;

public final class ParlayBetGroup implements BetGroupSource {
    public final BetGroupType type;

    public ParlayBetGroup() {
        // Set only here, so getBetGroupType always returns PARLAY.
        this.type = BetGroupType.PARLAY;
    }

    @Override
    public final BetGroupType getBetGroupType() {
        return this.type;
    }

    @Override
    public final DomainBetGroup createBets(final DomainSupportedBets domainSupportedBets) {
        // Passing this gives the mapper the source object itself along with its type.
        return BetGroupMapper.createBetGroup(this, domainSupportedBets);
    }
}
