/*
 * Field-free UiEffect singleton shared as INSTANCE; equality is by type alone, paired with a
 * constant hash and a name-only toString.
 */
package app.navigation3;

public final class OutOfStateScreen extends UiEffect {
    public static final OutOfStateScreen INSTANCE = new OutOfStateScreen();
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types fail this check and compare unequal.
        if (!(other instanceof OutOfStateScreen)) {
            return false;
        }
        OutOfStateScreen outOfStateScreen = (OutOfStateScreen) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -245758857;
    }

    @Override
    public String toString() {
        return "OutOfStateScreen";
    }
}
