/*
 * Singleton UiEffect with no state; callers use INSTANCE, and equality is by type, so any two
 * BetaSwitch objects compare equal.
 */
package app.navigation3;

public final class BetaSwitch extends UiEffect {
    public static final BetaSwitch INSTANCE = new BetaSwitch();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BetaSwitch)) {
            return false;
        }
        BetaSwitch betaSwitch = (BetaSwitch) other;
        return true;
    }

    @Override
    public int hashCode() {
        // Fixed hash keeps hashCode consistent with that type-only equals.
        return 7823267;
    }

    @Override
    public String toString() {
        return "BetaSwitch";
    }
}
