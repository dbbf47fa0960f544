/*
 * Wraps an int font style code with value equality and a readable name. styleName maps 0 to
 * Normal, 1 to Italic and any other code, such as 2, to Invalid, and toString uses that name.
 */
package font.resolver;

import androidx.annotation.NonNull;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    public static boolean isSameValue(final int a, final int b) {
        return a == b;
    }

    @NonNull
    public static String styleName(final int style) {
        final String concat;
        final String str = "Invalid";
        concat = isSameValue(style, 0) ? "Normal" : (isSameValue(style, 1) ? "Italic" : str);
        return concat;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyle && value == ((FontStyle) o).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return styleName(value);
    }
}
