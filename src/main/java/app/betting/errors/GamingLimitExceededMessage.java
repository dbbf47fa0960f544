/*
 * Gaming-limit message exposed as INSTANCE with a null value; it shares its id with
 * BetMessageCatalog.GAMING_LIMIT_EXCEEDED_ERROR.
 */
package app.betting.errors;

public final class GamingLimitExceededMessage extends ValueMessageWithText {

    public
    static final GamingLimitExceededMessage INSTANCE;

    static {
        INSTANCE = new GamingLimitExceededMessage(null, 2131952365);
    }

    public GamingLimitExceededMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Any instance equals any other, so one built with a different id or value still matches
     * INSTANCE.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GamingLimitExceededMessage;
    }

    public int hashCode() {
        return -257628480;
    }

    public String toString() {
        return "GamingLimitExceeded";
    }
}
