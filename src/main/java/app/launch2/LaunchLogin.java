/*
 * Stateless singleton launch event: any instance equals INSTANCE, it hashes to a fixed constant,
 * and it prints as its name.
 */
package app.launch2;

public final class LaunchLogin extends LaunchEvent {
    public static final LaunchLogin INSTANCE = new LaunchLogin();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchLogin);
    }

    public int hashCode() {
        return -447795718;
    }

    public String toString() {
        return "LaunchLogin";
    }
}
