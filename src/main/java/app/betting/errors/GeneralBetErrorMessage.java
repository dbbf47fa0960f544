/*
 * Generic bet error exposed as INSTANCE with a null value; its id and "General" label match
 * GeneralMessage.
 */
package app.betting.errors;

public final class GeneralBetErrorMessage extends ValueMessageWithText {

    public static final GeneralBetErrorMessage INSTANCE;

    static {
        INSTANCE = new GeneralBetErrorMessage(null, 2131952368);
    }

    public GeneralBetErrorMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Only instances of this class are accepted, so a GeneralMessage is never equal to it despite
     * the same label.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GeneralBetErrorMessage;
    }

    public int hashCode() {
        return -100159255;
    }

    public String toString() {
        return "General";
    }
}
