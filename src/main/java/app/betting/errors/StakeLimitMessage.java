/*
 * Two shared constants with different ids; SECOND uses the id of
 * BetMessageCatalog.BET_STAKE_REQUIRED_ERROR, and both compare by identity.
 */
package app.betting.errors;

public final class StakeLimitMessage extends ResourceMessageBase implements DisplayableMessage {

    public static final StakeLimitMessage FIRST;

    public static final StakeLimitMessage SECOND;

    static {
        FIRST = new StakeLimitMessage(2131951701);

        SECOND = new StakeLimitMessage(2131951702);
    }

    public StakeLimitMessage(int i) {
        super(i);
    }
}
