/*
 * FontFamily with no state of its own, whose string form is FontFamily.Default.
 */
package font.resolver;

import org.jetbrains.annotations.NotNull;

/**
 * The default {@link FontFamily}.
 */
public final class DefaultFontFamily extends FontFamily {
    @NotNull
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
