/*
 * High-odds rejection message exposed as INSTANCE with a null value; it shares its id with
 * BetMessageCatalog.REJECTED_HIGH_ODDS_ERROR.
 */
package app.betting.errors;

public final class RejectedHighOddsMessage extends ValueMessageWithText {

    public static final RejectedHighOddsMessage INSTANCE;

    static {
        INSTANCE = new RejectedHighOddsMessage(null, 2131952892);
    }

    public RejectedHighOddsMessage(String str, int i) {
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
        return obj instanceof RejectedHighOddsMessage;
    }

    public int hashCode() {
        return -772633181;
    }

    public String toString() {
        return "RejectedHighOdds";
    }
}
