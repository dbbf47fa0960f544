/*
 * Stateless singleton launch event: any instance equals INSTANCE, all share one fixed hash, and it
 * prints as its name.
 */
package app.launch2;

public final class LaunchHouseRules extends LaunchEvent {
    public static final LaunchHouseRules INSTANCE = new LaunchHouseRules();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchHouseRules);
    }

    public int hashCode() {
        return 1816672710;
    }

    public String toString() {
        return "LaunchHouseRules";
    }
}
