/*
 * Odds-too-high message exposed as INSTANCE; its value stays null unless another instance is built
 * with one.
 */
package app.betting.errors;

public final class OddsTooHighMessage extends ValueMessageWithText {

    public static final OddsTooHighMessage INSTANCE;

    static {
        INSTANCE = new OddsTooHighMessage(null, 2131952274);
    }

    public OddsTooHighMessage(String str, int i) {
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
        return obj instanceof OddsTooHighMessage;
    }

    public int hashCode() {
        return -684140845;
    }

    public String toString() {
        return "OddsTooHigh";
    }
}
