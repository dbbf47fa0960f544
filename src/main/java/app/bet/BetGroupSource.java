/*
 * Contract for a bet group kind: it reports its BetGroupType and builds a DomainBetGroup from
 * supported bets.
 */
package app.bet;

import app.domain.bet.DomainBetGroup;
import app.domain.bet.DomainSupportedBets;

import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType;

public interface BetGroupSource {
    DomainBetGroup createBets(DomainSupportedBets domainSupportedBets);

    BetGroupType getBetGroupType();
}
