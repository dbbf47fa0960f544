/*
 * Not-bettable bet-offer message held as INSTANCE; it uses the same id as
 * BetMessageCatalog.NOT_BETTABLE_ERROR, and getValue is always null.
 */
package app.betting.errors;

public final class NotBettableMessage extends BetOfferMessage {

    public static final NotBettableMessage INSTANCE;

    static {
        INSTANCE = new NotBettableMessage(2131952699);
    }

    public NotBettableMessage(int i) {
        super(i);
    }

    /**
     * Matches any instance of this class, consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotBettableMessage;
    }

    public int hashCode() {
        return 1799762018;
    }

    public String toString() {
        return "NotBettable";
    }
}
