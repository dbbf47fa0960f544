/*
 * UiEffect singleton holding no state, reached through INSTANCE; every LaunchRegistration equals
 * every other and shares one hash value.
 */
package app.navigation3;

public final class LaunchRegistration extends UiEffect {
    public static final LaunchRegistration INSTANCE = new LaunchRegistration();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and all other UiEffect types before accepting.
        if (!(other instanceof LaunchRegistration)) {
            return false;
        }
        LaunchRegistration launchRegistration = (LaunchRegistration) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -859211925;
    }

    @Override
    public String toString() {
        return "LaunchRegistration";
    }
}
