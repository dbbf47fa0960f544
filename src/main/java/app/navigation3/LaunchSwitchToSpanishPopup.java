/*
 * UiEffect singleton with no fields, shared as INSTANCE; since nothing varies between instances,
 * equality depends only on being a LaunchSwitchToSpanishPopup.
 */
package app.navigation3;

public final class LaunchSwitchToSpanishPopup extends UiEffect {
    public static final LaunchSwitchToSpanishPopup INSTANCE = new LaunchSwitchToSpanishPopup();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchSwitchToSpanishPopup)) {
            return false;
        }
        LaunchSwitchToSpanishPopup launchSwitchToSpanishPopup = (LaunchSwitchToSpanishPopup) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with type-only equals, so equal instances always hash the
        // same.
        return 721529657;
    }

    @Override
    public String toString() {
        return "LaunchSwitchToSpanishPopup";
    }
}
