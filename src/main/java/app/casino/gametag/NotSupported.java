/*
 * Error type with a blank title and description. Its instance passes defaults 7, which sets bits 1
 * and 2, so ErrorBase blanks both strings and stores "{}" as JSON.
 */
package app.casino.gametag;

public final class NotSupported extends ErrorBase {
    public static final NotSupported INSTANCE = new NotSupported(null, null, 7);

    public final String toString() {
        return "NotSupported";
    }

    public final int hashCode() {
        return 1746323606;
    }

    /**
     * Any NotSupported equals any other, which matches the fixed hash code.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof NotSupported;
        }
    }

    public NotSupported(String title, String description, int defaults) {
        super(title, description, defaults);
    }
}
