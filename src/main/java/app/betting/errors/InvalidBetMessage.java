/*
 * Invalid-bet message with a null value, exposed as INSTANCE; it uses the same id as
 * BetMessageCatalog.INVALID_BET_ERROR.
 */
package app.betting.errors;

public final class InvalidBetMessage extends ValueMessageWithText {

    public static final InvalidBetMessage INSTANCE;

    static {
        INSTANCE = new InvalidBetMessage(null, 2131952422);
    }

    public InvalidBetMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Equality by class alone keeps every instance interchangeable and consistent with the fixed
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidBetMessage;
    }

    public int hashCode() {
        return -979335303;
    }

    public String toString() {
        return "InvalidBet";
    }
}
