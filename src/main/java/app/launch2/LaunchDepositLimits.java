/*
 * Stateless singleton launch event: any instance of the type equals INSTANCE, all share one fixed
 * hash, and it prints as its name.
 */
package app.launch2;

public final class LaunchDepositLimits extends LaunchEvent {
    public static final LaunchDepositLimits INSTANCE = new LaunchDepositLimits();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchDepositLimits);
    }

    public int hashCode() {
        return 772824551;
    }

    public String toString() {
        return "LaunchDepositLimits";
    }
}
