/*
 * Holds fifteen text styles covering the display, headline, title, body and label roles, each in
 * large, medium and small sizes. Any style not given to the constructor comes from
 * TypographyDefaults. equals, hashCode and toString are defined over all fifteen fields, in the
 * same fixed order. As a result, two instances built from equal styles compare equal and hash
 * alike even though they are separate objects.
 */
package app.theme4

import graphics.TextStyle
import typography.TypographyDefaults

public class Typography
/**
 * Every parameter has a default, so callers can pass only the styles they change by name; for
 * example, Typography(bodyLarge = x) keeps the other fourteen defaults.
 */
public constructor(
    public val displayLarge: TextStyle = TypographyDefaults.displayLarge,
    public val displayMedium: TextStyle = TypographyDefaults.displayMedium,
    public val displaySmall: TextStyle = TypographyDefaults.displaySmall,
    public val headlineLarge: TextStyle = TypographyDefaults.headlineLarge,
    public val headlineMedium: TextStyle = TypographyDefaults.headlineMedium,
    public val headlineSmall: TextStyle = TypographyDefaults.headlineSmall,
    public val titleLarge: TextStyle = TypographyDefaults.titleLarge,
    public val titleMedium: TextStyle = TypographyDefaults.titleMedium,
    public val titleSmall: TextStyle = TypographyDefaults.titleSmall,
    public val bodyLarge: TextStyle = TypographyDefaults.bodyLarge,
    public val bodyMedium: TextStyle = TypographyDefaults.bodyMedium,
    public val bodySmall: TextStyle = TypographyDefaults.bodySmall,
    public val labelLarge: TextStyle = TypographyDefaults.labelLarge,
    public val labelMedium: TextStyle = TypographyDefaults.labelMedium,
    public val labelSmall: TextStyle = TypographyDefaults.labelSmall,
) {
    // Returns true at once for the same reference and false for any non-Typography. It then
    // compares fields in declaration order and returns false at the first style that differs.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Typography) return false

        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false

        return true
    }

    // Starts from displayLarge's hash and, for each later field, multiplies by 31 and adds that
    // field's hash. For example, hashes 1 and 2 for the first two fields give 31*1+2 = 33 before
    // the third step. Int overflow simply wraps, which keeps the result consistent for equal
    // objects.
    override fun hashCode(): Int {
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        return result
    }

    // Lists all fifteen styles by name in declaration order.
    override fun toString(): String {
        return "Typography(" +
            "displayLarge=$displayLarge, " +
            "displayMedium=$displayMedium," +
            "displaySmall=$displaySmall, " +
            "headlineLarge=$headlineLarge, " +
            "headlineMedium=$headlineMedium, " +
            "headlineSmall=$headlineSmall, " +
            "titleLarge=$titleLarge, " +
            "titleMedium=$titleMedium, " +
            "titleSmall=$titleSmall, " +
            "bodyLarge=$bodyLarge, " +
            "bodyMedium=$bodyMedium, " +
            "bodySmall=$bodySmall, " +
            "labelLarge=$labelLarge, " +
            "labelMedium=$labelMedium, " +
            "labelSmall=$labelSmall)"
    }
}
