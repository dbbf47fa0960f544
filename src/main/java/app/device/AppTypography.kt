package app.device

import android.graphics.Color
import androidx.activity.B_2
import androidx.compose.ui.text.a_2
import androidx.compose.ui.text.g_2
import app.numeric.ColorDefaults
import app.numeric.TextShadow
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import drawing.StrokeStyle
import fontloading.FontFactory
import graphics.LineInfo
import graphics.TextStyle
import paragraphs.ParagraphSearch
import textdecoration.TextDecoration
import textlayout.TextLayoutDefaults
import font.resolver.FontFamilyDefaults
import font.resolver.FontStyle
import typeface.FontWeight
import units.TextUnits

/**
 * Property initialisers run top to bottom, so a style may only derive from one declared above it.
 * Referencing a later one reads it before it is set.
 */
object AppTypography {
    /**
     * Each weight is registered twice, once with the default style and once with style = 1.
     */
    private val fontFamily = e_2.a(
        FontFactory.font(2131296268),
        FontFactory.font(2131296269, style = 1),
        FontFactory.font(2131296262, FontWeight.medium),
        FontFactory.font(2131296263, FontWeight.medium, 1)
    )

    /**
     * Covers only medium and bold, with the same default and style = 1 pairing; boldStyle requests
     * medium.
     */
    private val boldFontFamily = e_2.a(
        FontFactory.font(2131296264, FontWeight.medium),
        FontFactory.font(2131296265, FontWeight.medium, 1),
        FontFactory.font(2131296266, FontWeight.bold),
        FontFactory.font(2131296267, FontWeight.bold, 1)
    )

    /**
     * Uses the platform default family, so the headline styles and h1 to h3 do not use the bundled
     * fonts declared above.
     */
    private val baseStyle = TextStyle(
        fontFamily = FontFamilyDefaults.defaultFamily,
        fontWeight = FontWeight.normal
    )

    private val regularStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.normal
    )

    private val boldStyle = TextStyle(
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.medium
    )

    val headlineSmall: TextStyle = baseStyle.withSmallFont()
    private val headlineMedium: TextStyle = baseStyle.withCaptionFont()
    val headlineLarge: TextStyle = baseStyle.withLabelFont()

    val h1: TextStyle = baseStyle.withBodyFont()

    private val h2: TextStyle =baseStyle.copy(
        fontSize = d_2.J(15),
        lineHeight = d_2.J(20)
    )

    private val h3: TextStyle =baseStyle.withTitleFont()

    private val h7: TextStyle =regularStyle.withTinyFont()

    private val h6: TextStyle = regularStyle.withSmallFont()

    private val titleLarge: TextStyle = regularStyle.withCaptionFont()

    val h5: TextStyle =regularStyle.withLabelFont()

    val titleMedium: TextStyle = regularStyle.withBodyFont()

    private val titleSmall: TextStyle = regularStyle.withTitleFont()

    val h4: TextStyle = regularStyle.copy(
        fontSize = d_2.J(18),
        lineHeight = d_2.J(18)
    )

    private val regularLarge: TextStyle = regularStyle.withLargeFont()

    private val boldTiny: TextStyle = boldStyle.withTinyFont()

    private val boldCaption: TextStyle = boldStyle.withCaptionFont()

    private val boldLarge: TextStyle = boldStyle.withLargeFont()

    /**
     * Line height equals font size here, so lines carry no extra leading, e.g. 20 on 20.
     */
    private val bodyLarge: TextStyle = boldStyle
        .copy(fontSize = d_2.J(20), lineHeight = d_2.J(20))


    private val bodyMedium: TextStyle = boldStyle
        .copy(fontSize = d_2.J(32), lineHeight = d_2.J(32))


    private val bodySmall: TextStyle = boldStyle
        .copy(fontSize = d_2.J(36), lineHeight = d_2.J(36))

    private val bodyLargeAlt: TextStyle = boldStyle
        .copy(fontSize = d_2.J(38), lineHeight = d_2.J(38))

    val displayMedium: TextStyle = bodyMedium.withWhiteColor()

    private val bodySmallWhite: TextStyle = bodySmall.withWhiteColor()

    val displayLarge: TextStyle = bodyLargeAlt.withWhiteColor()

    val subtitle: TextStyle = regularStyle
        .copy(fontSize = d_2.J(16), lineHeight = d_2.J(18))
        .withMediumWeight()

    /**
     * Modifiers apply left to right, so a later call overrides an earlier one that sets the same
     * property.
     */
    val captionDarkPurpleLight: TextStyle = headlineMedium.withDarkPurpleColor().withLightWeight()

    private val headlineMediumBlack: TextStyle = headlineMedium.withBlackColor()

    private val headlineMediumDecorated: TextStyle = headlineMedium.withBlackColor()
        .copy(textDecoration = TextDecoration.underline)

    val captionWhiteLight: TextStyle = headlineMedium.withWhiteColor().withLightWeight()

    private val h1White: TextStyle = h1.withWhiteColor()

    private val h1Muted: TextStyle = h1.withMutedColor()

    val h2DarkPurple: TextStyle = h2.withDarkPurpleColor()

    val h2DarkPurpleLight: TextStyle = h2DarkPurple.withLightWeight()

    val h3DarkPurpleMedium: TextStyle = h3.withDarkPurpleColor().withMediumWeight()

    val h3MutedMedium: TextStyle = h3.withMutedColor().withMediumWeight()

    private val h6White: TextStyle = h6.withWhiteColor()

    private val h6MediumWhite: TextStyle = h6.withMediumWeight().withWhiteColor()

    val button3: TextStyle = boldTiny.withSemiBoldWeight()

    val button2: TextStyle = h6.withMediumWeight()

    val titleLargeWhiteSemiBold: TextStyle = titleLarge.withSemiBoldWeight().withWhiteColor()

    private val titleLargeSemiBold: TextStyle = titleLarge.withSemiBoldWeight()

    val h5DarkPurpleMedium: TextStyle = h5.withDarkPurpleColor().withMediumWeight()

    private val h5Highlight: TextStyle = h5.withSemiBoldWeight()
        .copy(color = androidx.compose.ui.graphics.b_2.c(Color.parseColor("#FF9900")))

    val titleMediumDarkPurple: TextStyle = titleMedium.withDarkPurpleColor()

    val hint: TextStyle = titleMedium.withMutedColor()

    val titleMediumDarkPurpleMedium: TextStyle = titleMediumDarkPurple.withMediumWeight()

    val hintSemiBold: TextStyle = hint.withSemiBoldWeight()

    val hintLight: TextStyle = hint.withLightWeight()

    private val titleMediumMediumWhite: TextStyle = titleMedium.withMediumWeight().withWhiteColor()

    private val titleSmallDarkPurple: TextStyle = titleSmall.withDarkPurpleColor()

    private val titleSmallMuted: TextStyle = titleSmall.withMutedColor()

    private val titleSmallSemiBold: TextStyle = titleSmall.withSemiBoldWeight()

    val titleSmallWhiteSemiBold: TextStyle = titleSmall.withSemiBoldWeight().withWhiteColor()

    val h4DarkPurpleMedium: TextStyle = h4.withDarkPurpleColor().withMediumWeight()

    val bodyLargeWhiteSemiBold: TextStyle = bodyLarge.withWhiteColor().withSemiBoldWeight()

    val boldLargeDarkPurple: TextStyle = boldLarge.withDarkPurpleColor()

    val boldLargeWhiteSemiBold: TextStyle = boldLarge.withWhiteColor().withSemiBoldWeight()

    private val boldCaptionShadowed: TextStyle = boldCaption.withWhiteColor().copy(
        shadow = TextShadow(30.0f, ColorDefaults.black, B_2.b(4.0f, 4.0f)),
        fontStyle = FontStyle(1)
    )

    val subtitleDarkPurple: TextStyle = subtitle.withDarkPurpleColor()

    val subtitleWhite: TextStyle = subtitle.withWhiteColor()

    /**
     * These set no lineHeight, and boldStyle sets none either. The explicit fontWeight here
     * replaces boldStyle's medium.
     */
    val code: TextStyle = boldStyle.copy(fontSize = d_2.J(22), fontWeight = FontWeight.medium)
    val amount: TextStyle = boldStyle.copy(fontSize = d_2.J(34), fontWeight = FontWeight.bold)
    val caption: TextStyle = boldStyle.copy(fontSize = d_2.J(36), fontWeight = FontWeight.bold)
    val priceLarge: TextStyle = boldStyle.copy(
        color = ColorDefaults.white,
        fontSize = d_2.J(38),
        drawStyle = StrokeStyle(5.0f, 10.0f, join = 1),
        fontWeight = FontWeight.bold
    )

    val timer: TextStyle = regularStyle.copy(fontSize = d_2.J(52), fontWeight = FontWeight.medium)

    /**
     * Built from a bare TextStyle rather than baseStyle, so no font family from this object
     * applies.
     */
    private val subtitleTiny: TextStyle = TextStyle(fontSize = d_2.J(11), fontWeight = FontWeight.thin)
        .withWhiteColor()

    private val h7Bold: TextStyle = h7.copy(fontWeight = FontWeight.bold)

    fun TextStyle.withBlackColor(): TextStyle = copy(color = ColorDefaults.black)

    // Reduces the font size by 10% when the last line of the laid-out text is ellipsized
    fun shrinkFontSizeIfEllipsized(textLayoutResult: g_2, fontSize: Long): Long {
        // Returns fontSize unchanged unless the last line is ellipsized. Each call shrinks once,
        // so repeated calls give 20, 18, 16.2 and so on.
        var result = fontSize
        val multiParagraph = textLayoutResult.b
        val lastLineIndex = multiParagraph.f - 1
        multiParagraph.f(lastLineIndex)
        val paragraphInfoList = multiParagraph.h
        // The line index is first resolved to the paragraph that holds it, and only then is that
        // paragraph's layout queried.
        val layout = ((paragraphInfoList[ParagraphSearch.indexForLine(lastLineIndex, paragraphInfoList)] as LineInfo)
            .paragraph as a_2).d.d
        val layoutDefaults = TextLayoutDefaults.instance
        // getEllipsisCount is how many characters on that line the ellipsis replaces; zero means
        // the text fit.
        if (layout.getEllipsisCount(lastLineIndex) > 0) {
            d_2.j(result)
            // Only the float magnitude is scaled by 0.9, so 20 becomes 18. Bits 32–39 of the
            // incoming value are carried over unchanged.
            result = d_2.Y(TextUnits.value(result) * 0.9f, 0xff00000000L and result)
        }
        return result
    }

    fun TextStyle.withDarkPurpleColor(): TextStyle = copy(color = AppColors.darkPurple)

    fun TextStyle.withMutedColor(): TextStyle = copy(color = AppColors.mutedPurple)

    /**
     * Size and line height are always set together, which fixes the leading, e.g. 11 on 13 here
     * and 16 on 23 for withTitleFont.
     */
    fun TextStyle.withCaptionFont(): TextStyle = copy(fontSize = d_2.J(11), lineHeight = d_2.J(13))

    fun TextStyle.withLabelFont(): TextStyle = copy(fontSize = d_2.J(12), lineHeight = d_2.J(14))

    fun TextStyle.withBodyFont(): TextStyle = copy(fontSize = d_2.J(14), lineHeight = d_2.J(16))

    fun TextStyle.withTitleFont(): TextStyle = copy(fontSize = d_2.J(16), lineHeight = d_2.J(23))

    fun TextStyle.withLargeFont(): TextStyle = copy(fontSize = d_2.J(22), lineHeight = d_2.J(22))

    fun TextStyle.withTinyFont(): TextStyle = copy(fontSize = d_2.J(8), lineHeight = d_2.J(8))

    fun TextStyle.withSmallFont(): TextStyle = copy(fontSize = d_2.J(9), lineHeight = d_2.J(13))

    fun TextStyle.withLightWeight(): TextStyle = copy(fontWeight = FontWeight.light)

    fun TextStyle.withMediumWeight(): TextStyle = copy(fontWeight = FontWeight.medium)

    fun TextStyle.withSemiBoldWeight(): TextStyle = copy(fontWeight = FontWeight.semiBold)

    fun TextStyle.withWhiteColor(): TextStyle = copy(color = ColorDefaults.white)
}
