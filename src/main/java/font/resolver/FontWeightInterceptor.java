/*
 * Resolve interceptor that shifts each requested font weight by a fixed adjustment and keeps the
 * result within 1 to 1000. Equality and hashing depend only on the adjustment.
 */
package font.resolver;

import kotlin.ranges.RangesKt;

import text.StringBuilderHelpers;

public final class FontWeightInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public FontWeight intercept(final FontWeight fontWeight) {
        // An adjustment of 0 or Integer.MAX_VALUE returns the given weight unchanged. Otherwise,
        // for example, weight 400 with adjustment 300 gives 700, and weight 900 with adjustment
        // 300 is clamped to 1000.
        return fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE
                ? fontWeight
                : new FontWeight(
                    RangesKt.coerceIn(fontWeight.weight + fontWeightAdjustment, 1, 1000));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontWeightInterceptor)) {
            return false;
        }
        return fontWeightAdjustment == ((FontWeightInterceptor) o).fontWeightAdjustment;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(fontWeightAdjustment);
    }

    @Override
    public String toString() {
        return StringBuilderHelpers.appendAndClose(
                new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment="), fontWeightAdjustment, ')');
    }
}
