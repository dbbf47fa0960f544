/*
 * UiEffect singleton with no fields; INSTANCE is the value to emit, and all LaunchAccount objects
 * are equal and share one hash.
 */
package app.navigation3;

public final class LaunchAccount extends UiEffect {
    public static final LaunchAccount INSTANCE = new LaunchAccount();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null fails instanceof, so equals(null) returns false.
        if (!(other instanceof LaunchAccount)) {
            return false;
        }
        LaunchAccount launchAccount = (LaunchAccount) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1069028411;
    }

    @Override
    public String toString() {
        return "LaunchAccount";
    }
}
