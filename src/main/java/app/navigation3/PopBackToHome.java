/*
 * Stateless UiEffect singleton; every PopBackToHome object equals every other, so INSTANCE can
 * stand for all of them.
 */
package app.navigation3;

public final class PopBackToHome extends UiEffect {
    public static final PopBackToHome INSTANCE = new PopBackToHome();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopBackToHome)) {
            return false;
        }
        PopBackToHome popBackToHome = (PopBackToHome) other;
        return true;
    }

    @Override
    public int hashCode() {
        // One constant for all instances keeps hashCode consistent with equals.
        return -449192909;
    }

    @Override
    public String toString() {
        return "PopBackToHome";
    }
}
