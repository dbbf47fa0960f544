/*
 * Shared stake message with a null value; it uses the same id as StakeLimitMessage.FIRST but can
 * carry a value.
 */
package app.betting.errors;

public final class StakeAmountMessage extends ValueMessageBase implements DisplayableMessage {
    public
    static final StakeAmountMessage INSTANCE;

    static {
        INSTANCE = new StakeAmountMessage(null, 2131951701);
    }

    public StakeAmountMessage(String str, int i) {
        super(str, i);
    }
}
