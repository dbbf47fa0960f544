/*
 * Value-less message exposed as the single INSTANCE; getValue returns null through
 * ResourceMessage.
 */
package app.betting.errors;

public final class CheckSelectionsMessage extends ResourceMessage {

    public
    static final CheckSelectionsMessage INSTANCE;

    static {
        INSTANCE = new CheckSelectionsMessage(2131951777);
    }

    public CheckSelectionsMessage(int i) {
        super(i);
    }

    /**
     * Compares by class alone and ignores messageRes, which agrees with the constant hashCode
     * below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CheckSelectionsMessage;
    }

    public int hashCode() {
        return -20999333;
    }

    public String toString() {
        return "CheckSelections";
    }
}
