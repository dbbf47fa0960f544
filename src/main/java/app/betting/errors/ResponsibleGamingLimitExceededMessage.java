/*
 * Responsible-gaming limit message exposed as INSTANCE with a null value; it shares its id with
 * BetMessageCatalog.RESPONSIBLE_GAMING_LIMIT_ERROR, though the two types never compare equal.
 */
package app.betting.errors;

public final class ResponsibleGamingLimitExceededMessage extends ValueMessageWithText {

    public static final ResponsibleGamingLimitExceededMessage INSTANCE;

    static {
        INSTANCE = new ResponsibleGamingLimitExceededMessage(null, 2131952915);
    }

    public ResponsibleGamingLimitExceededMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Every instance of this class matches every other, consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ResponsibleGamingLimitExceededMessage;
    }

    public int hashCode() {
        return -1671831480;
    }

    public String toString() {
        return "ResponsibleGamingLimitExceeded";
    }
}
