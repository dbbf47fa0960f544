/*
 * Stateless UiEffect singleton; any LaunchUserMessages equals INSTANCE, null and other effect
 * types do not, and the hash is fixed.
 */
package app.navigation3;

public final class LaunchUserMessages extends UiEffect {
    public static final LaunchUserMessages INSTANCE = new LaunchUserMessages();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchUserMessages)) {
            return false;
        }
        LaunchUserMessages launchUserMessages = (LaunchUserMessages) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -738925335;
    }

    @Override
    public String toString() {
        // Class name only, as there is no state to show.
        return "LaunchUserMessages";
    }
}
