/*
 * Value-less generic message built on ResourceMessage; it shares its id and "General" label with
 * GeneralBetErrorMessage.
 */
package app.betting.errors;

public final class GeneralMessage extends ResourceMessage {

    public static final GeneralMessage INSTANCE;

    static {
        INSTANCE = new GeneralMessage(2131952368);
    }

    public GeneralMessage(int i) {
        super(i);
    }

    /**
     * Only this class is accepted, so GeneralBetErrorMessage instances are never equal to it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GeneralMessage;
    }

    public int hashCode() {
        return 982536372;
    }

    public String toString() {
        return "General";
    }
}
