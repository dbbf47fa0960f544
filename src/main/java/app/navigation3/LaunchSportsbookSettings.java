/*
 * Data-free UiEffect singleton: equals accepts any LaunchSportsbookSettings, hashCode returns a
 * constant, and toString returns the class name.
 */
package app.navigation3;

public final class LaunchSportsbookSettings extends UiEffect {
    public static final LaunchSportsbookSettings INSTANCE = new LaunchSportsbookSettings();
    @Override
    public boolean equals(Object other) {
        // Same-reference fast path; other instances of the class fall through to return true.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchSportsbookSettings)) {
            return false;
        }
        LaunchSportsbookSettings launchSportsbookSettings = (LaunchSportsbookSettings) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 2023498845;
    }

    @Override
    public String toString() {
        return "LaunchSportsbookSettings";
    }
}
