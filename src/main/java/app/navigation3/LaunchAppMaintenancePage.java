/*
 * Field-free UiEffect published as INSTANCE; equals is true for any LaunchAppMaintenancePage,
 * false for null or another type, and toString gives the class name.
 */
package app.navigation3;

public final class LaunchAppMaintenancePage extends UiEffect {
    public static final LaunchAppMaintenancePage INSTANCE = new LaunchAppMaintenancePage();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchAppMaintenancePage)) {
            return false;
        }
        LaunchAppMaintenancePage launchAppMaintenancePage = (LaunchAppMaintenancePage) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Same constant for every instance, matching type-only equality.
        return 1508040979;
    }

    @Override
    public String toString() {
        return "LaunchAppMaintenancePage";
    }
}
