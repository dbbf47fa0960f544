/*
 * Stateless UiEffect singleton whose value equality depends on type alone; INSTANCE is the shared
 * value.
 */
package app.navigation3;

public final class LaunchLogin extends UiEffect {
    public static final LaunchLogin INSTANCE = new LaunchLogin();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchLogin)) {
            return false;
        }
        LaunchLogin launchLogin = (LaunchLogin) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with equals, since all LaunchLogin objects are equal.
        return 471966967;
    }

    @Override
    public String toString() {
        return "LaunchLogin";
    }
}
