/*
 * Stateless singleton launch event: any instance of the type equals INSTANCE, all share one fixed
 * hash, and it prints as its name.
 */
package app.launch2;

public final class LaunchPrivacyPolicy extends LaunchEvent {
    public static final LaunchPrivacyPolicy INSTANCE = new LaunchPrivacyPolicy();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchPrivacyPolicy);
    }

    public int hashCode() {
        return -1886712725;
    }

    public String toString() {
        return "LaunchPrivacyPolicy";
    }
}
