/*
 * Bet-offer form of the not-combinable message, with its own id and a value that is always null.
 */
package app.betting.errors;

public final class NotCombinableMessage extends BetOfferMessage {

    public static final NotCombinableMessage INSTANCE;

    static {
        INSTANCE = new NotCombinableMessage(2131952989);
    }

    public NotCombinableMessage(int i) {
        super(i);
    }

    /**
     * Same toString label as NotCombinableBetMessage, but equality accepts only this class.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotCombinableMessage;
    }

    public int hashCode() {
        return -261889147;
    }

    public String toString() {
        return "NotCombinable";
    }
}
