/*
 * Carries no data: a UiEffect singleton whose equals, hashCode and toString depend only on its
 * type, so other copies behave like INSTANCE.
 */
package app.navigation3;

public final class ForgotPassword extends UiEffect {
    public static final ForgotPassword INSTANCE = new ForgotPassword();
    @Override
    public boolean equals(Object other) {
        // Identity check short-circuits; any other ForgotPassword still reaches true below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotPassword)) {
            return false;
        }
        ForgotPassword forgotPassword = (ForgotPassword) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 2088681917;
    }

    @Override
    public String toString() {
        return "ForgotPassword";
    }
}
