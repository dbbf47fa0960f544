/*
 * Shared message for a closed bet offer, built once as INSTANCE; getValue is always null because
 * BetOfferMessage sets it.
 */
package app.betting.errors;

public final class BetOfferClosedMessage extends BetOfferMessage {

    public static final BetOfferClosedMessage INSTANCE;

    static {
        INSTANCE = new BetOfferClosedMessage(2131952986);
    }

    public BetOfferClosedMessage(int i) {
        super(i);
    }

    /**
     * Any two instances are equal whatever their message id, which matches the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BetOfferClosedMessage;
    }

    public int hashCode() {
        return 1440052677;
    }

    public String toString() {
        return "BetOfferClosed";
    }
}
