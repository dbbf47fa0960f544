/*
 * Wraps an int synthesis code with value equality and a readable name. The code 0 is None, 1 is
 * All, 2 is Weight and 3 is Style, while any other code, such as 4 or -1, is Invalid. toString
 * returns that name, and the hash is that of the int.
 */
package font.resolver;

import androidx.annotation.NonNull;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    public static boolean isSameValue(final int a, final int b) {
        return a == b;
    }

    @NonNull
    public static String synthesisName(final int synthesis) {
        final String str = "Invalid";

        return isSameValue(synthesis, 0) ? "None" : isSameValue(synthesis, 1) ? "All" : isSameValue(synthesis, 2) ? "Weight" : isSameValue(synthesis, 3) ? "Style" : str;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesis && value == ((FontSynthesis) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return synthesisName(value);
    }
}
