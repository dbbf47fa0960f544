/*
 * Authentication failure message exposed as INSTANCE, with a null value held by
 * ValueMessageWithText.
 */
package app.betting.errors;

public final class KambiAuthenticationMessage extends ValueMessageWithText {

    public static final KambiAuthenticationMessage INSTANCE;

    static {
        INSTANCE = new KambiAuthenticationMessage(null, 2131952431);
    }

    public KambiAuthenticationMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Every instance of this class equals every other, whatever id or value was passed to the
     * constructor, which matches the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof KambiAuthenticationMessage;
    }

    public int hashCode() {
        return 19591415;
    }

    public String toString() {
        return "KambiAuthentication";
    }
}
