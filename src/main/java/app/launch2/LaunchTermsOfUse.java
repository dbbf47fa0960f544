/*
 * Stateless singleton launch event: any instance equals INSTANCE, all share one fixed hash, and it
 * prints as its name.
 */
package app.launch2;

public final class LaunchTermsOfUse extends LaunchEvent {
    public static final LaunchTermsOfUse INSTANCE = new LaunchTermsOfUse();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchTermsOfUse);
    }

    public int hashCode() {
        return -1212763400;
    }

    public String toString() {
        return "LaunchTermsOfUse";
    }
}
