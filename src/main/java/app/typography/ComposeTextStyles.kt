package app.typography

import X0.w_2
import font.resolver.s_2
import com.bumptech.glide.d_2

/**
 * Color and weight variants of the base text styles.
 */
object ComposeTextStyles : TypographyDefaults() {
    /**
     * Each variant is a val assigned once in init from an inherited base style. Kotlin runs the
     * superclass init first, so every base style is already set when these are built.
     */
    val displayLargeSpacedSecondaryBold: w_2
    val displayLargeSecondaryBold: w_2
    val displayLargeTertiaryBold: w_2
    val displayLargeErrorBold: w_2
    val displayLargeContrastBold: w_2
    val displaySmallSecondary: w_2
    val displaySmallTertiary: w_2
    val headlineLargeSecondary: w_2
    val headlineLargeSecondaryMedium: w_2
    val headlineLargeSecondarySemiBold: w_2
    val headlineLargeSecondaryBold: w_2
    val headlineLargeTertiary: w_2
    val headlineLargeTertiarySemiBold: w_2
    val headlineLargeError: w_2
    val headlineLargeErrorMedium: w_2
    val headlineLargeErrorSemiBold: w_2
    val headlineLargeErrorBold: w_2
    val headlineLargeSurface: w_2
    val headlineLargeSurfaceBold: w_2
    val headlineLargePrimary: w_2
    val headlineLargeDefaultUnderlined: w_2
    val headlineLargePrimaryMedium: w_2
    val headlineLargePrimaryBold: w_2
    val headlineLargeContrast: w_2
    val headlineLargeContrastMedium: w_2
    val headlineLargeContrastSemiBold: w_2
    val headlineLargeContrastBold: w_2
    val headlineLargeAccentMedium: w_2
    val headlineLargeHighlightBold: w_2
    val headlineLargeInfoMedium: w_2
    val headlineMediumSecondaryBold: w_2
    val headlineMediumError: w_2
    val headlineMediumContrastBold: w_2
    val headlineSmallSecondary: w_2
    val titleLargePrimaryMedium: w_2
    val titleLargePrimarySemiBold: w_2
    val titleLargePrimaryBold: w_2
    val titleLargeSecondary: w_2
    val titleLargeSurface: w_2
    val titleLargeSecondaryMedium: w_2
    val titleLargeSecondarySemiBold: w_2
    val titleLargeSecondaryBold: w_2
    val titleLargeContrast: w_2
    val titleLargeContrastMedium: w_2
    val titleLargeContrastSemiBold: w_2
    val titleLargeTertiary: w_2
    val titleLargeError: w_2
    val titleLargeErrorMedium: w_2
    val titleLargeErrorSemiBold: w_2
    val titleLargeErrorBold: w_2
    val titleMediumSecondary: w_2
    val titleMediumSecondaryMedium: w_2
    val titleMediumSecondarySemiBold: w_2
    val titleMediumSecondaryBold: w_2
    val titleMediumTertiary: w_2
    val titleMediumError: w_2
    val titleSmallSecondary: w_2
    val titleSmallSecondarySemiBold: w_2
    val titleSmallSecondaryBold: w_2
    val titleSmallTertiary: w_2
    val titleSmallError: w_2
    val titleSmallErrorBold: w_2
    val titleSmallContrast: w_2
    val titleSmallContrastBold: w_2
    val titleSmallPrimaryBold: w_2
    val bodyLargeDefaultBold: w_2
    val bodyMediumError: w_2
    val bodySmallContrastBold: w_2
    val labelMediumTertiary: w_2
    val labelMediumContrastBold: w_2
    val labelSmallPrimaryBold: w_2
    val labelSmallSecondaryBold: w_2
    val labelSmallContrastBold: w_2
    val captionLargeContrastBold: w_2
    val captionLargeSecondaryBold: w_2
    val captionLargeErrorBold: w_2
    val captionMediumContrast: w_2
    val captionMediumContrastBold: w_2
    val overlineLargeSecondary: w_2
    val overlineLargeSecondaryBold: w_2
    val overlineLargeTertiaryBold: w_2
    val overlineLargeContrastBold: w_2
    val captionSmallContrastBold: w_2
    val captionSmallTertiaryBold: w_2
    val overlineMediumContrastHeavy: w_2
    val buttonLargeSecondaryHeavy: w_2
    val buttonLargeContrastHeavy: w_2
    val buttonMediumContrastHeavy: w_2
    val codeLargeContrastHeavy: w_2
    val inputLabelSecondary: w_2
    val inputLabelTertiary: w_2
    val inputLabelError: w_2
    val inputLabelContrast: w_2
    val inputHintContrast: w_2
    val inputHintError: w_2
    val inputValueContrast: w_2

    /**
     * Variants that feed others, such as headlineLargeSecondary or titleSmallError, must be
     * assigned before they are read. The compiler rejects reading an unassigned val in init.
     */
    init {
        val displayMediumContrast = displayMedium.withContrastColor()
        w_2.a(0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null, displayMediumContrast, null, null, s_2.c, null, null)
        // d_2.J(1) goes in the sixth argument under mask 16777087. The secondary color and bold
        // weight are then layered on that result.
        displayLargeSpacedSecondaryBold = w_2.a(0, 0, 16777087, 0L, 0L, d_2.J(1), 0L, null, null, null, displayLarge,
            null, null, null, null, null)
            .withSecondaryColor()
            .withBoldWeight()
        // Color is applied first and weight second, and each step takes the previous result as its
        // base.
        displayLargeSecondaryBold = displayLarge.withSecondaryColor().withBoldWeight()
        displayLargeTertiaryBold = displayLarge.withTertiaryColor().withBoldWeight()
        displayLargeErrorBold = displayLarge.withErrorColor().withBoldWeight()
        displayLarge.withSurfaceColor().withBoldWeight()
        displayLargeContrastBold = displayLarge.withContrastColor().withBoldWeight()

        val displaySmallContrast = displaySmall.withContrastColor()
        displaySmallSecondary = displaySmall.withSecondaryColor()
        displaySmallTertiary = displaySmall.withTertiaryColor()
        displaySmallContrast.withSemiBoldWeight()
        displaySmall.withPrimaryColor().withMediumWeight()

        headlineLargeSecondary = headlineLarge.withSecondaryColor()
        // The weight variants below use headlineLargeSecondary as their base, so changing it
        // changes all three.
        headlineLargeSecondaryMedium = headlineLargeSecondary.withMediumWeight()
        headlineLargeSecondarySemiBold = headlineLargeSecondary.withSemiBoldWeight()
        headlineLargeSecondaryBold = headlineLargeSecondary.withBoldWeight()
        headlineLargeTertiary = headlineLarge.withTertiaryColor()
        headlineLargeTertiarySemiBold = headlineLargeTertiary.withSemiBoldWeight()
        headlineLargeError = headlineLarge.withErrorColor()
        headlineLargeErrorMedium = headlineLargeError.withMediumWeight()
        headlineLargeErrorSemiBold = headlineLargeError.withSemiBoldWeight()
        headlineLargeErrorBold = headlineLargeError.withBoldWeight()
        headlineLargeSurface = headlineLarge.withSurfaceColor()
        headlineLargeSurface.withMediumWeight()
        headlineLargeSurfaceBold = headlineLargeSurface.withBoldWeight()
        headlineLargePrimary = headlineLarge.withPrimaryColor()
        headlineLarge.withDefaultColor()
        headlineLargeDefaultUnderlined = headlineLarge.withDefaultColor().withUnderlineStyle()
        headlineLargePrimaryMedium = headlineLargePrimary.withMediumWeight()
        headlineLargePrimary.withSemiBoldWeight()
        headlineLargePrimaryBold = headlineLargePrimary.withBoldWeight()
        headlineLargeContrast = headlineLarge.withContrastColor()
        headlineLargeContrastMedium = headlineLargeContrast.withMediumWeight()
        headlineLargeContrastSemiBold = headlineLargeContrast.withSemiBoldWeight()
        headlineLargeContrastBold = headlineLargeContrast.withBoldWeight()
        // ColorPalette.accent, highlight and info have no helper, so they are applied inline with
        // the same 16777214 mask and fourth-argument slot the color helpers use.
        headlineLargeAccentMedium = w_2.a(0, 0, 16777214, ColorPalette.accent, 0L, 0L, 0L, null, null, null,
            headlineLarge, null, null, null, null, null).withMediumWeight()
        headlineLargeHighlightBold = w_2.a(0, 0, 16777214, ColorPalette.highlight, 0L, 0L, 0L, null, null, null,
            headlineLarge, null, null, null, null, null).withBoldWeight()
        headlineLargeInfoMedium = w_2.a(0, 0, 16777214, ColorPalette.info, 0L, 0L, 0L, null, null, null,
            headlineLarge, null, null, null, null, null).withMediumWeight()

        headlineMediumSecondaryBold = headlineMedium.withSecondaryColor().withBoldWeight()
        headlineMediumError = headlineMedium.withErrorColor()
        headlineMediumError.withBoldWeight()
        headlineMediumContrastBold = headlineMedium.withContrastColor().withBoldWeight()
        headlineSmallSecondary = headlineSmall.withSecondaryColor()

        // This is kept local, so only its weight variants are exposed as properties.
        val titleLargePrimary = titleLarge.withPrimaryColor()
        titleLargePrimaryMedium = titleLargePrimary.withMediumWeight()
        titleLargePrimarySemiBold = titleLargePrimary.withSemiBoldWeight()
        titleLargePrimaryBold = titleLargePrimary.withBoldWeight()
        titleLargeSecondary = titleLarge.withSecondaryColor()
        titleLargeSurface = titleLarge.withSurfaceColor()
        titleLargeSecondaryMedium = titleLargeSecondary.withMediumWeight()
        titleLargeSecondarySemiBold = titleLargeSecondary.withSemiBoldWeight()
        titleLargeSecondaryBold = titleLargeSecondary.withBoldWeight()
        titleLargeContrast = titleLarge.withContrastColor()
        titleLargeContrastMedium = titleLargeContrast.withMediumWeight()
        titleLargeContrastSemiBold = titleLargeContrast.withSemiBoldWeight()
        titleLargeTertiary = titleLarge.withTertiaryColor()
        titleLargeError = titleLarge.withErrorColor()
        titleLargeErrorMedium = titleLarge.withErrorColor().withMediumWeight()
        titleLargeErrorSemiBold = titleLarge.withErrorColor().withSemiBoldWeight()
        titleLargeErrorBold = titleLarge.withErrorColor().withBoldWeight()
        titleLarge.withSurfaceColor().withMediumWeight()

        titleMediumSecondary = titleMedium.withSecondaryColor()
        titleMediumSecondaryMedium = titleMediumSecondary.withMediumWeight()
        titleMediumSecondarySemiBold = titleMediumSecondary.withSemiBoldWeight()
        titleMediumSecondaryBold = titleMediumSecondary.withBoldWeight()
        titleMediumTertiary = titleMedium.withTertiaryColor()
        titleMediumError = titleMedium.withErrorColor()
        val titleMediumContrast = titleMedium.withContrastColor()
        titleMediumContrast.withSemiBoldWeight()
        titleMediumContrast.withBoldWeight()

        titleSmallSecondary = titleSmall.withSecondaryColor()
        w_2.a(0, 0, 16777214, ColorPalette.muted, 0L, 0L, 0L, null, null, null, titleSmall, null, null, null, null,
            null)
        titleSmallSecondarySemiBold = titleSmallSecondary.withSemiBoldWeight()
        titleSmallSecondaryBold = titleSmallSecondary.withBoldWeight()
        titleSmallTertiary = titleSmall.withTertiaryColor()
        titleSmallError = titleSmall.withErrorColor()
        titleSmallErrorBold = titleSmallError.withBoldWeight()
        titleSmallContrast = titleSmall.withContrastColor()
        titleSmallContrastBold = titleSmallContrast.withBoldWeight()
        titleSmallPrimaryBold = titleSmall.withPrimaryColor().withBoldWeight()

        bodyLargeDefaultBold = bodyLarge.withDefaultColor().withBoldWeight()
        bodyLarge.withSecondaryColor().withBoldWeight()
        bodyLarge.withContrastColor()
        bodyMediumError = bodyMedium.withErrorColor()
        bodySmallContrastBold = bodySmall.withContrastColor().withBoldWeight()
        labelLarge.withSecondaryColor()

        labelMediumTertiary = labelMedium.withTertiaryColor()
        labelMedium.withBoldWeight()
        labelMediumContrastBold = labelMedium.withContrastColor().withBoldWeight()
        labelMedium.withSecondaryColor().withBoldWeight()

        // This is kept local, so only labelSmallPrimaryBold is exposed from it.
        val labelSmallPrimary = labelSmall.withPrimaryColor()
        labelSmallPrimaryBold = labelSmallPrimary.withBoldWeight()
        labelSmallPrimary.withHeavyWeight()
        labelSmallSecondaryBold = labelSmall.withSecondaryColor().withBoldWeight()
        labelSmallContrastBold = labelSmall.withContrastColor().withBoldWeight()

        captionLargeContrastBold = captionLarge.withContrastColor().withBoldWeight()
        captionLargeSecondaryBold = captionLarge.withSecondaryColor().withBoldWeight()
        captionLargeErrorBold = captionLarge.withErrorColor().withBoldWeight()
        captionMediumContrast = captionMedium.withContrastColor()
        captionMediumContrastBold = captionMediumContrast.withBoldWeight()

        overlineLargeSecondary = overlineLarge.withSecondaryColor()
        w_2.a(0, 0, 16777214, ColorPalette.outline, 0L, 0L, 0L, null, null, null, overlineLarge, null, null, null,
            null, null)
        overlineLargeSecondaryBold = overlineLargeSecondary.withBoldWeight()
        overlineLargeTertiaryBold = overlineLarge.withTertiaryColor().withBoldWeight()
        overlineLargeContrastBold = overlineLarge.withContrastColor().withBoldWeight()

        captionSmallContrastBold = captionSmall.withContrastColor().withBoldWeight()
        captionSmall.withSecondaryColor().withBoldWeight()
        captionSmallTertiaryBold = captionSmall.withTertiaryColor().withBoldWeight()

        // overlineMedium is built on primaryStyle, so this heavy variant uses primaryFamily with
        // s_2.h, a weight none of the primary files is given.
        overlineMediumContrastHeavy = overlineMedium.withContrastColor().withHeavyWeight()
        overlineSmall.withSecondaryColor().withHeavyWeight()
        overlineSmall.withContrastColor().withHeavyWeight()
        subtitleLarge.withContrastColor().withHeavyWeight()
        subtitleMedium.withContrastColor().withHeavyWeight()

        // buttonLarge and buttonMedium come from secondaryStyle, so their heavy variants ask for
        // the s_2.h given to secondaryFamily's last two files.
        buttonLargeSecondaryHeavy = buttonLarge.withSecondaryColor().withHeavyWeight()
        buttonLarge.withTertiaryColor().withHeavyWeight()
        buttonLargeContrastHeavy = buttonLarge.withContrastColor().withHeavyWeight()
        val buttonMediumContrast = buttonMedium.withContrastColor()
        buttonMediumContrastHeavy = buttonMediumContrast.withHeavyWeight()
        w_2.a(0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null, buttonMediumContrast, null, null, s_2.i, null, null)
        buttonSmall.withContrastColor().withHeavyWeight()

        // This is held in a local because it is the base for more than one call below.
        val codeLargeContrast = codeLarge.withContrastColor()
        val subtitleSmallContrast = subtitleSmall.withContrastColor()
        codeLargeContrast.withOutlineBorder()
        subtitleSmallContrast.withOutlineBorder()
        codeLargeContrastHeavy = codeLargeContrast.withHeavyWeight()
        codeLarge.withSecondaryColor().withHeavyWeight()
        codeMedium.withSecondaryColor().withHeavyWeight()

        // The input variants only add color. Their size, the 18 second value and the s_2.g weight
        // come from the base input styles.
        inputLabelSecondary = inputLabel.withSecondaryColor()
        inputLabelTertiary = inputLabel.withTertiaryColor()
        inputLabelError = inputLabel.withErrorColor()
        inputLabelContrast = inputLabel.withContrastColor()
        inputHintContrast = inputHint.withContrastColor()
        inputHintError = inputHint.withErrorColor()
        inputValueContrast = inputValue.withContrastColor()
    }

    /**
     * ComposeTextStyles is an object, so any other ComposeTextStyles is this same instance, and
     * equality works as identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ComposeTextStyles) {
            return false
        }
        return true
    }

    /**
     * A fixed value is consistent with equals, which treats every ComposeTextStyles as equal.
     */
    override fun hashCode(): Int = 1942729589

    /**
     * This returns fixed text and includes no style values.
     */
    override fun toString(): String = "ComposeTextStyle"
}
