/*
 * Stateless singleton launch event: any instance of the type equals INSTANCE, all instances share
 * one fixed hash, and it prints as its name.
 */
package app.launch2;

public final class LaunchTermsAndConditions extends LaunchEvent {
    public static final LaunchTermsAndConditions INSTANCE = new LaunchTermsAndConditions();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchTermsAndConditions);
    }

    public int hashCode() {
        return -934151497;
    }

    public String toString() {
        return "LaunchTermsAndConditions";
    }
}
