/*
 * System kind of BetGroupSource: its type is fixed to SYSTEM, and building bets hands this source
 * plus the supported bets to BetGroupMapper.
 */
package app.bet;

import app.domain.bet.DomainBetGroup;
import app.domain.bet.DomainSupportedBets;

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType;

public final class SystemBetGroup implements BetGroupSource {
    public final BetGroupType type;

    public SystemBetGroup() {
        // Set only here, so getBetGroupType always returns SYSTEM.
        this.type = BetGroupType.SYSTEM;
    }

    @Override
    public BetGroupType getBetGroupType() {
        return this.type;
    }

    @Override
    public DomainBetGroup createBets(final DomainSupportedBets domainSupportedBets) {
        // Passing this gives the mapper the source object itself along with its type.
        return BetGroupMapper.createBetGroup(this, domainSupportedBets);
    }
}
