/*
 * Stateless singleton launch event: any instance equals INSTANCE, it hashes to a fixed constant,
 * and it prints as its name.
 */
package app.launch2;

public final class LaunchCasino extends LaunchEvent {
    public static final LaunchCasino INSTANCE = new LaunchCasino();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchCasino);
    }

    public int hashCode() {
        return -1266999420;
    }

    public String toString() {
        return "LaunchCasino";
    }
}
