/*
 * Message exposed as INSTANCE with a null value; toString gives the label "PBANotAllowed".
 */
package app.betting.errors;

public final class PbaNotAllowedMessage extends ValueMessageWithText {

    public static final PbaNotAllowedMessage INSTANCE;

    static {
        INSTANCE = new PbaNotAllowedMessage(null, 2131952813);
    }

    public PbaNotAllowedMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Any instance of this class matches, regardless of its id or value, which keeps the constant
     * hashCode consistent.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PbaNotAllowedMessage;
    }

    public int hashCode() {
        return -1841084251;
    }

    public String toString() {
        return "PBANotAllowed";
    }
}
