/*
 * Stateless singleton launch event: any instance equals INSTANCE, all share one fixed hash, and it
 * prints as its name.
 */
package app.launch2;

public final class LaunchAboutUs extends LaunchEvent {
    public static final LaunchAboutUs INSTANCE = new LaunchAboutUs();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchAboutUs);
    }

    public int hashCode() {
        return 1922981212;
    }

    public String toString() {
        return "LaunchAboutUs";
    }
}
