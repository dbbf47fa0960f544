/*
 * Not-combinable message with a null value, exposed as INSTANCE. It shares its id with
 * CombinableSelectionMessage and its "NotCombinable" label with NotCombinableMessage.
 */
package app.betting.errors;

public final class NotCombinableBetMessage extends ValueMessageWithText {

    public static final NotCombinableBetMessage INSTANCE;

    static {
        INSTANCE = new NotCombinableBetMessage(null, 2131951713);
    }

    public NotCombinableBetMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Only this class is accepted, so NotCombinableMessage never equals it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotCombinableBetMessage;
    }

    public int hashCode() {
        return 794521780;
    }

    public String toString() {
        return "NotCombinable";
    }
}
