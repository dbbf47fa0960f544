package app.typography

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle as w_2
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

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
        val primaryRegular = Font(2131296268)
        // Within each family, the ...Italic files are given FontStyle.Italic and the others the
        // normal style.
        val primaryItalic = Font(2131296269, style = FontStyle.Italic)
        // boldWeight is reused in several places: the last two primary files, the first two
        // secondary files, the base weight of secondaryStyle, and the FontWeight.Bold that withBoldWeight
        // sets.
        val boldWeight = FontWeight.Bold
        val primaryFamily = FontFamily(
            primaryRegular,
            primaryItalic,
            Font(2131296262, boldWeight),
            Font(2131296263, boldWeight, FontStyle.Italic)
        )
        val secondaryBold = Font(2131296264, boldWeight)
        val secondaryBoldItalic = Font(2131296265, boldWeight, FontStyle.Italic)
        // This is the same FontWeight.ExtraBold that withHeavyWeight passes, so heavy variants ask for the weight
        // given to the last two secondary files.
        val heavyWeight = FontWeight.ExtraBold
        val secondaryFamily = FontFamily(
            secondaryBold,
            secondaryBoldItalic,
            Font(2131296266, heavyWeight),
            Font(2131296267, heavyWeight, FontStyle.Italic)
        )
        // The three base styles below differ only in weight and family, and share every other
        // argument.
        val defaultFamily = FontFamily.Default
        val regularWeight = FontWeight.Normal
        val defaultStyle = w_2(fontWeight = regularWeight, fontFamily = defaultFamily)
        val primaryStyle = w_2(fontWeight = regularWeight, fontFamily = primaryFamily)
        val secondaryStyle = w_2(fontWeight = boldWeight, fontFamily = secondaryFamily)

        // Sizes come from the companion helpers. Where no helper has the pair, copy is called
        // inline with the pair as fontSize and lineHeight.
        // Sizes do not follow name order: displayLarge is 9/11, displayMedium 6/7 and displaySmall
        // 10/14.
        displayLarge = defaultStyle.withTinySize()
        displayMedium = defaultStyle.copy(fontSize = 6.sp, lineHeight = 7.sp)
        displaySmall = defaultStyle.withSmallSize()
        headlineLarge = defaultStyle.withMediumSize()
        headlineMedium = defaultStyle.withLargeSize()
        headlineSmall = defaultStyle.copy(fontSize = 13.sp, lineHeight = 15.sp)
        titleLarge = defaultStyle.withXLargeSize()
        titleMedium = defaultStyle.withCompactSize()
        titleSmall = defaultStyle.withRegularSize()
        bodyLarge = defaultStyle.withWideSize()
        bodyMedium = primaryStyle.copy(fontSize = 8.sp, lineHeight = 10.sp)
        bodySmall = primaryStyle.withTinySize()
        labelLarge = primaryStyle.withSmallSize()
        labelMedium = primaryStyle.withMediumSize()
        labelSmall = primaryStyle.withLargeSize()
        captionLarge = primaryStyle.withXLargeSize()
        captionMedium = primaryStyle.withCompactSize()
        captionSmall = primaryStyle.withWideSize()
        overlineLarge = primaryStyle.withRegularSize()
        overlineMedium = primaryStyle.copy(fontSize = 20.sp, lineHeight = 22.sp)
        overlineSmall = primaryStyle.withTallSize()
        subtitleLarge = primaryStyle.withHeroSize()
        subtitleMedium = primaryStyle.withBannerSize()
        // From here on, the bases are secondaryStyle, whose weight is boldWeight and whose family
        // is secondaryFamily.
        subtitleSmall = secondaryStyle.withMediumSize()
        secondaryStyle.withRegularSize()
        buttonLarge = secondaryStyle.withTallSize()
        buttonMedium = secondaryStyle.copy(fontSize = 24.sp, lineHeight = 24.sp)
        buttonSmall = secondaryStyle.withHeroSize()
        codeLarge = secondaryStyle.withBannerSize()
        codeMedium = secondaryStyle.copy(fontSize = 40.sp, lineHeight = 42.sp)
        // Size is set first and weight second, so all three input styles end with FontWeight.Bold instead of
        // primaryStyle's FontWeight.Normal. They share 18 as the second value, with 16, 10 and 14 as the
        // first.
        inputLabel = primaryStyle.copy(fontSize = 16.sp, lineHeight = 18.sp).withBoldWeight()
        inputHint = primaryStyle.copy(fontSize = 10.sp, lineHeight = 18.sp).withBoldWeight()
        inputValue = primaryStyle.copy(fontSize = 14.sp, lineHeight = 18.sp).withBoldWeight()
    }

    companion object TextStyleModifiers {
        // Color modifiers
        @JvmStatic
        fun w_2.withDefaultColor(): w_2 =
            this.copy(color = Color.Black)

        /**
         * Unlike the color helpers, this sets textAlign (Center) and no
         * color.
         */
        @JvmStatic
        fun w_2.withCenteredAlign(): w_2 =
            this.copy(textAlign = TextAlign.Center)

        /**
         * The color helpers differ only in the color they set.
         * ColorPalette values are used here, while withDefaultColor and withContrastColor pass Color
         * values.
         */
        @JvmStatic
        fun w_2.withPrimaryColor(): w_2 =
            this.copy(color = ColorPalette.primary)

        @JvmStatic
        fun w_2.withSecondaryColor(): w_2 =
            this.copy(color = ColorPalette.secondary)

        @JvmStatic
        fun w_2.withTertiaryColor(): w_2 =
            this.copy(color = ColorPalette.tertiary)

        @JvmStatic
        fun w_2.withErrorColor(): w_2 =
            this.copy(color = ColorPalette.error)

        @JvmStatic
        fun w_2.withSurfaceColor(): w_2 =
            this.copy(color = ColorPalette.surface)

        // Size modifiers: font size and line height
        @JvmStatic
        fun w_2.withSmallSize(): w_2 = this.copy(fontSize = 10.sp, lineHeight = 14.sp)

        /**
         * Each size helper differs only in the fontSize and lineHeight pair, and the second value is never
         * below the first. Here the pair is 11 and 13.
         */
        @JvmStatic
        fun w_2.withMediumSize(): w_2 = this.copy(fontSize = 11.sp, lineHeight = 13.sp)

        @JvmStatic
        fun w_2.withLargeSize(): w_2 = this.copy(fontSize = 12.sp, lineHeight = 14.sp)

        @JvmStatic
        fun w_2.withXLargeSize(): w_2 = this.copy(fontSize = 14.sp, lineHeight = 16.sp)

        @JvmStatic
        fun w_2.withCompactSize(): w_2 = this.copy(fontSize = 15.sp, lineHeight = 20.sp)

        @JvmStatic
        fun w_2.withRegularSize(): w_2 = this.copy(fontSize = 16.sp, lineHeight = 23.sp)

        @JvmStatic
        fun w_2.withWideSize(): w_2 = this.copy(fontSize = 18.sp, lineHeight = 18.sp)

        @JvmStatic
        fun w_2.withTallSize(): w_2 = this.copy(fontSize = 22.sp, lineHeight = 24.sp)

        @JvmStatic
        fun w_2.withHeroSize(): w_2 = this.copy(fontSize = 32.sp, lineHeight = 32.sp)

        @JvmStatic
        fun w_2.withBannerSize(): w_2 = this.copy(fontSize = 36.sp, lineHeight = 42.sp)

        @JvmStatic
        fun w_2.withTinySize(): w_2 = this.copy(fontSize = 9.sp, lineHeight = 11.sp)

        // Builds the outlined variant; the result is not kept
        @JvmStatic
        fun w_2.withOutlineBorder() {
            val styleFlag = FontStyle.Italic
            this.copy(fontStyle = styleFlag, shadow = Shadow(Color.Black, Offset(4.0f, 4.0f), 30.0f))
        }

        // Style modifiers
        @JvmStatic
        fun w_2.withUnderlineStyle(): w_2 =
            this.copy(textDecoration = TextDecoration.Underline)

        // Weight modifiers
        @JvmStatic
        fun w_2.withMediumWeight(): w_2 =
            this.copy(fontWeight = FontWeight.Medium)

        /**
         * The weight helpers set FontWeight.Medium, SemiBold, Bold or ExtraBold as the
         * fontWeight.
         */
        @JvmStatic
        fun w_2.withSemiBoldWeight(): w_2 =
            this.copy(fontWeight = FontWeight.SemiBold)

        @JvmStatic
        fun w_2.withBoldWeight(): w_2 =
            this.copy(fontWeight = FontWeight.Bold)

        @JvmStatic
        fun w_2.withHeavyWeight(): w_2 =
            this.copy(fontWeight = FontWeight.ExtraBold)

        /**
         * This is a color helper placed after the weight helpers. It sets the color as
         * the others do and passes Color.White.
         */
        @JvmStatic
        fun w_2.withContrastColor(): w_2 =
            this.copy(color = Color.White)
    }
}
