/*
 * Stateless UiEffect exposed via INSTANCE; equality is by type, so any LaunchSportDebugTool
 * matches it, and the hash never changes.
 */
package app.navigation3;

public final class LaunchSportDebugTool extends UiEffect {
    public static final LaunchSportDebugTool INSTANCE = new LaunchSportDebugTool();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchSportDebugTool)) {
            return false;
        }
        LaunchSportDebugTool launchSportDebugTool = (LaunchSportDebugTool) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed value keeps equal instances hashing alike in sets and maps.
        return 1926748073;
    }

    @Override
    public String toString() {
        return "LaunchSportDebugTool";
    }
}
