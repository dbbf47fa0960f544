/*
 * Technical error message exposed as INSTANCE with a null value; it uses ConnectionMessage's id.
 */
package app.betting.errors;

public final class TechnicalErrorMessage extends ValueMessageWithText {

    public static final TechnicalErrorMessage INSTANCE;

    static {
        INSTANCE = new TechnicalErrorMessage(null, 2131951856);
    }

    public TechnicalErrorMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Any instance of this class matches, and it never equals a ConnectionMessage, despite the
     * shared id.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TechnicalErrorMessage;
    }

    public int hashCode() {
        return 785398154;
    }

    public String toString() {
        return "TechnicalError";
    }
}
