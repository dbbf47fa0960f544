/*
 * Payout-too-high message exposed as INSTANCE, with a null value stored by ValueMessageWithText.
 */
package app.betting.errors;

public final class PayoutTooHighMessage extends ValueMessageWithText {

    public static final PayoutTooHighMessage INSTANCE;

    static {
        INSTANCE = new PayoutTooHighMessage(null, 2131952276);
    }

    public PayoutTooHighMessage(String str, int i) {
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
        return obj instanceof PayoutTooHighMessage;
    }

    public int hashCode() {
        return -64167983;
    }

    public String toString() {
        return "PayoutTooHigh";
    }
}
