/*
 * Singleton UiEffect without data; equals, hashCode and toString ignore instance identity, so a
 * second LaunchOccupationPopup behaves exactly like INSTANCE.
 */
package app.navigation3;

public final class LaunchOccupationPopup extends UiEffect {
    public static final LaunchOccupationPopup INSTANCE = new LaunchOccupationPopup();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof here means exactly this type.
        if (!(other instanceof LaunchOccupationPopup)) {
            return false;
        }
        LaunchOccupationPopup launchOccupationPopup = (LaunchOccupationPopup) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1616852433;
    }

    @Override
    public String toString() {
        return "LaunchOccupationPopup";
    }
}
