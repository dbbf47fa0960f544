/*
 * Stateless UiEffect exposed through INSTANCE; equals accepts any CloseUserMessages and rejects
 * null or other types, and toString yields the class name.
 */
package app.navigation3;

public final class CloseUserMessages extends UiEffect {
    public static final CloseUserMessages INSTANCE = new CloseUserMessages();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseUserMessages)) {
            return false;
        }
        CloseUserMessages closeUserMessages = (CloseUserMessages) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, so every equal instance lands in the same bucket.
        return -792927984;
    }

    @Override
    public String toString() {
        return "CloseUserMessages";
    }
}
