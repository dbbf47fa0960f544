/*
 * Over-limit rejection message exposed as INSTANCE with a null value; it shares its id with
 * BetMessageCatalog.REJECTED_OVER_LIMIT_ERROR.
 */
package app.betting.errors;

public final class RejectedOverLimitMessage extends ValueMessageWithText {

    public static final RejectedOverLimitMessage INSTANCE;

    static {
        INSTANCE = new RejectedOverLimitMessage(null, 2131952893);
    }

    public RejectedOverLimitMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Class-only equality means every instance matches INSTANCE and the fixed hashCode stays
     * valid.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RejectedOverLimitMessage;
    }

    public int hashCode() {
        return 1741264682;
    }

    public String toString() {
        return "RejectedOverLimit";
    }
}
