package app.typography

import E0.U_2
import E0.r_2
import X0.w_2
import androidx.activity.B_2
import font.resolver.j_2
import font.resolver.o_2
import font.resolver.s_2
import app.compose.runtime.F_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import i1.i_2

/**
 * Base text styles built on the default font family and two bundled font families.
 */
abstract class TypographyDefaults {
    /**
     * All 32 base styles are vals assigned exactly once in init below, so a new property needs an
     * assignment there or the class does not compile.
     */
    val displayLarge: w_2
    val displayMedium: w_2
    val displaySmall: w_2
    val headlineLarge: w_2
    val headlineMedium: w_2
    val headlineSmall: w_2
    val titleLarge: w_2
    val titleMedium: w_2
    val titleSmall: w_2
    val bodyLarge: w_2
    val bodyMedium: w_2
    val bodySmall: w_2
    val labelLarge: w_2
    val labelMedium: w_2
    val labelSmall: w_2
    val captionLarge: w_2
    val captionMedium: w_2
    val captionSmall: w_2
    val overlineLarge: w_2
    val overlineMedium: w_2
    val overlineSmall: w_2
    val subtitleLarge: w_2
    val subtitleMedium: w_2
    val subtitleSmall: w_2
    val buttonLarge: w_2
    val buttonMedium: w_2
    val buttonSmall: w_2
    val codeLarge: w_2
    val codeMedium: w_2
    val inputLabel: w_2
    val inputHint: w_2
    val inputValue: w_2

    /**
     * This runs on every construction of a subclass, so the font families and all base styles are
     * rebuilt per instance. The ComposeTextStyles object is constructed once.
     */
    init {
        // Font resources of the two bundled families
        val primaryRegular = F_2.b(2131296268, null, 0, 14)
        // Within each family, the ...Italic files pass 1 as the third argument and the others pass
        // 0.
        val primaryItalic = F_2.b(2131296269, null, 1, 10)
        // boldWeight is reused in several places: the last two primary files, the first two
        // secondary files, the base weight of secondaryStyle, and the s_2.g that withBoldWeight
        // sets.
        val boldWeight = s_2.g
        val primaryFamily = e_2.a(
            primaryRegular,
            primaryItalic,
            F_2.b(2131296262, boldWeight, 0, 12),
            F_2.b(2131296263, boldWeight, 1, 8)
        )
        val secondaryBold = F_2.b(2131296264, boldWeight, 0, 12)
        val secondaryBoldItalic = F_2.b(2131296265, boldWeight, 1, 8)
        // This is the same s_2.h that withHeavyWeight passes, so heavy variants ask for the weight
        // given to the last two secondary files.
        val heavyWeight = s_2.h
        val secondaryFamily = e_2.a(
            secondaryBold,
            secondaryBoldItalic,
            F_2.b(2131296266, heavyWeight, 0, 12),
            F_2.b(2131296267, heavyWeight, 1, 8)
        )
        // The three base styles below differ only in weight and family, and share every other
        // argument.
        val defaultFamily = j_2.b
        val regularWeight = s_2.d
        val defaultStyle = w_2(0L, 0L, regularWeight, defaultFamily, 0L, 0, 0L, 16777179)
        val primaryStyle = w_2(0L, 0L, regularWeight, primaryFamily, 0L, 0, 0L, 16777179)
        val secondaryStyle = w_2(0L, 0L, boldWeight, secondaryFamily, 0L, 0, 0L, 16777179)

        // Sizes come from the companion helpers. Where no helper has the pair, w_2.a is called
        // inline with the same 16646141 mask and the pair in the fifth and seventh arguments.
        // Sizes do not follow name order: displayLarge is 9/11, displayMedium 6/7 and displaySmall
        // 10/14.
        displayLarge = defaultStyle.withTinySize()
        displayMedium = w_2.a(0, 0, 16646141, 0L, d_2.J(6), 0L, d_2.J(7), null, null,
            null, defaultStyle, null, null, null, null, null)
        displaySmall = defaultStyle.withSmallSize()
        headlineLarge = defaultStyle.withMediumSize()
        headlineMedium = defaultStyle.withLargeSize()
        headlineSmall = w_2.a(0, 0, 16646141, 0L, d_2.J(13), 0L, d_2.J(15), null, null,
            null, defaultStyle, null, null, null, null, null)
        titleLarge = defaultStyle.withXLargeSize()
        titleMedium = defaultStyle.withCompactSize()
        titleSmall = defaultStyle.withRegularSize()
        bodyLarge = defaultStyle.withWideSize()
        bodyMedium = w_2.a(0, 0, 16646141, 0L, d_2.J(8), 0L, d_2.J(10), null, null,
            null, primaryStyle, null, null, null, null, null)
        bodySmall = primaryStyle.withTinySize()
        labelLarge = primaryStyle.withSmallSize()
        labelMedium = primaryStyle.withMediumSize()
        labelSmall = primaryStyle.withLargeSize()
        captionLarge = primaryStyle.withXLargeSize()
        captionMedium = primaryStyle.withCompactSize()
        captionSmall = primaryStyle.withWideSize()
        overlineLarge = primaryStyle.withRegularSize()
        overlineMedium = w_2.a(0, 0, 16646141, 0L, d_2.J(20), 0L, d_2.J(22), null, null,
            null, primaryStyle, null, null, null, null, null)
        overlineSmall = primaryStyle.withTallSize()
        subtitleLarge = primaryStyle.withHeroSize()
        subtitleMedium = primaryStyle.withBannerSize()
        // From here on, the bases are secondaryStyle, whose weight is boldWeight and whose family
        // is secondaryFamily.
        subtitleSmall = secondaryStyle.withMediumSize()
        secondaryStyle.withRegularSize()
        buttonLarge = secondaryStyle.withTallSize()
        buttonMedium = w_2.a(0, 0, 16646141, 0L, d_2.J(24), 0L, d_2.J(18), null, null,
            null, secondaryStyle, null, null, null, null, null)
        buttonSmall = secondaryStyle.withHeroSize()
        codeLarge = secondaryStyle.withBannerSize()
        codeMedium = w_2.a(0, 0, 16646141, 0L, d_2.J(40), 0L, d_2.J(42), null, null,
            null, secondaryStyle, null, null, null, null, null)
        // Size is set first and weight second, so all three input styles end with s_2.g instead of
        // primaryStyle's s_2.d. They share 18 as the second value, with 16, 10 and 14 as the
        // first.
        inputLabel = w_2.a(0, 0, 16646141, 0L, d_2.J(16), 0L, d_2.J(18), null, null,
            null, primaryStyle, null, null, null, null, null).withBoldWeight()
        inputHint = w_2.a(0, 0, 16646141, 0L, d_2.J(10), 0L, d_2.J(18), null, null,
            null, primaryStyle, null, null, null, null, null).withBoldWeight()
        inputValue = w_2.a(0, 0, 16646141, 0L, d_2.J(14), 0L, d_2.J(18), null, null,
            null, primaryStyle, null, null, null, null, null).withBoldWeight()
    }

    companion object TextStyleModifiers {
        // Color modifiers
        @JvmStatic
        fun w_2.withDefaultColor(): w_2 =
            w_2.a(0, 0, 16777214, r_2.c, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        /**
         * Unlike the color helpers, this passes 3 as the first argument, mask 16744447 and no
         * color.
         */
        @JvmStatic
        fun w_2.withCenteredAlign(): w_2 =
            w_2.a(3, 0, 16744447, 0L, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        /**
         * The color helpers share mask 16777214 and differ only in the fourth argument.
         * ColorPalette values are used here, while withDefaultColor and withContrastColor pass r_2
         * values.
         */
        @JvmStatic
        fun w_2.withPrimaryColor(): w_2 =
            w_2.a(0, 0, 16777214, ColorPalette.primary, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withSecondaryColor(): w_2 =
            w_2.a(0, 0, 16777214, ColorPalette.secondary, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withTertiaryColor(): w_2 =
            w_2.a(0, 0, 16777214, ColorPalette.tertiary, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withErrorColor(): w_2 =
            w_2.a(0, 0, 16777214, ColorPalette.error, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withSurfaceColor(): w_2 =
            w_2.a(0, 0, 16777214, ColorPalette.surface, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)

        // Size modifiers: font size and line height
        @JvmStatic
        fun w_2.withSmallSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(10), 0L, d_2.J(14), null, null,
            null, this, null, null, null, null, null)

        /**
         * Each size helper differs only in the pair given to d_2.J, and the second value is never
         * below the first. Here the pair is 11 and 13.
         */
        @JvmStatic
        fun w_2.withMediumSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(11), 0L, d_2.J(13), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withLargeSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(12), 0L, d_2.J(14), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withXLargeSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(14), 0L, d_2.J(16), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withCompactSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(15), 0L, d_2.J(20), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withRegularSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(16), 0L, d_2.J(23), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withWideSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(18), 0L, d_2.J(18), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withTallSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(22), 0L, d_2.J(24), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withHeroSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(32), 0L, d_2.J(32), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withBannerSize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(36), 0L, d_2.J(42), null, null,
            null, this, null, null, null, null, null)

        @JvmStatic
        fun w_2.withTinySize(): w_2 = w_2.a(0, 0, 16646141, 0L, d_2.J(9), 0L, d_2.J(11), null, null,
            null, this, null, null, null, null, null)

        // Builds the outlined variant; the result is not kept
        @JvmStatic
        fun w_2.withOutlineBorder() {
            val styleFlag = o_2(1)
            w_2.a(0, 0, 16769015, 0L, 0L, 0L, 0L, U_2(30.0f, r_2.c, B_2.b(4.0f, 4.0f)), null, null, this, null,
                styleFlag, null, null, null)
        }

        // Style modifiers
        @JvmStatic
        fun w_2.withUnderlineStyle(): w_2 =
            w_2.a(0, 0, 16773119, 0L, 0L, 0L, 0L, null, null, null, this, null, null, null, null, i_2.c)

        // Weight modifiers
        @JvmStatic
        fun w_2.withMediumWeight(): w_2 =
            w_2.a(0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null, this, null, null, s_2.e, null, null)

        /**
         * The weight helpers share mask 16777211 and put s_2.e, s_2.f, s_2.g or s_2.h in the
         * fourteenth argument.
         */
        @JvmStatic
        fun w_2.withSemiBoldWeight(): w_2 =
            w_2.a(0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null, this, null, null, s_2.f, null, null)

        @JvmStatic
        fun w_2.withBoldWeight(): w_2 =
            w_2.a(0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null, this, null, null, s_2.g, null, null)

        @JvmStatic
        fun w_2.withHeavyWeight(): w_2 =
            w_2.a(0, 0, 16777211, 0L, 0L, 0L, 0L, null, null, null, this, null, null, s_2.h, null, null)

        /**
         * This is a color helper placed after the weight helpers. It uses the same 16777214 mask
         * as the others and passes r_2.f.
         */
        @JvmStatic
        fun w_2.withContrastColor(): w_2 =
            w_2.a(0, 0, 16777214, r_2.f, 0L, 0L, 0L, null, null, null, this, null, null, null, null, null)
    }
}
