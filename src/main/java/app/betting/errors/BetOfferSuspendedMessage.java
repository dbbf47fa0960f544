/*
 * Shared message for a suspended bet offer, built once as INSTANCE; getValue is always null
 * because BetOfferMessage sets it.
 */
package app.betting.errors;

public final class BetOfferSuspendedMessage extends BetOfferMessage {

    public static final BetOfferSuspendedMessage INSTANCE;

    static {
        INSTANCE = new BetOfferSuspendedMessage(2131952987);
    }

    public BetOfferSuspendedMessage(int i) {
        super(i);
    }

    /**
     * Equality checks only the class, so every instance matches and stays consistent with the
     * fixed hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BetOfferSuspendedMessage;
    }

    public int hashCode() {
        return 1296428770;
    }

    public String toString() {
        return "BetOfferSuspended";
    }
}
