/*
 * Odds-too-low message exposed as INSTANCE; its value stays null unless another instance is built
 * with one.
 */
package app.betting.errors;

public final class OddsTooLowMessage extends ValueMessageWithText {

    public static final OddsTooLowMessage INSTANCE;

    static {
        INSTANCE = new OddsTooLowMessage(null, 2131952275);
    }

    public OddsTooLowMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Checks the class only, so instances holding different values still match and share the fixed
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OddsTooLowMessage;
    }

    public int hashCode() {
        return -160612349;
    }

    public String toString() {
        return "OddsTooLow";
    }
}
