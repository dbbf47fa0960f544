package app.bet;

import java.util.List;

import app.domain.bet.DomainBetGroup;
import app.domain.bet.DomainSupportedBets;

/**
 * The shared mapper the bet group sources hand themselves to: picks, from the supported bets, the
 * group of the source's type (as JalvedorController and BetGroupManager pick a group by groupType).
 */
public final class BetGroupMapper {
    private BetGroupMapper() {
    }

    /**
     * Null when the response has no groups or none of the source's type.
     */
    public static DomainBetGroup createBetGroup(final BetGroupSource source, final DomainSupportedBets domainSupportedBets) {
        final List<DomainBetGroup> betGroups = domainSupportedBets.getBetGroups();
        if (betGroups == null) {
            return null;
        }
        for (final DomainBetGroup group : betGroups) {
            if (group.getGroupType() == source.getBetGroupType()) {
                return group;
            }
        }
        return null;
    }
}
