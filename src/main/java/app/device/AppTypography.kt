/*
 * Builds the app's Compose text styles from three bases: one on the platform default family, one
 * on a bundled regular family, and one on a bundled family of medium and bold faces, each font
 * loaded by resource id. Every named style comes from chaining the copy-based extension helpers at
 * the end, which set a size and line height, a weight or a colour. Each step returns a new
 * TextStyle and leaves its source unchanged. The role names near the end alias existing instances
 * rather than building new ones. shrinkFontSizeIfEllipsized lets a caller step a size down after a
 * layout overflows.
 */
package app.device

import android.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color as ComposeColor
import com.pritebex.ballysports.R
import app.numeric.ColorDefaults
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object AppTypography {
    /**
     * Holds a normal and a medium face, each upright and italic; Compose picks the face matching a
     * style's weight and font style, and the closest one when there is no exact match.
     */
    private val fontFamily = FontFamily(
        Font(2131296268),
        Font(2131296269, style = FontStyle.Italic),
        Font(2131296262, FontWeight.Medium),
        Font(2131296263, FontWeight.Medium, FontStyle.Italic)
    )

    /**
     * Has no Normal-weight face, so a style on this family that asks for a lighter weight still
     * gets the closest face, Medium or Bold.
     */
    private val boldFontFamily = FontFamily(
        Font(2131296264, FontWeight.Medium),
        Font(2131296265, FontWeight.Medium, FontStyle.Italic),
        Font(2131296266, FontWeight.Bold),
        Font(2131296267, FontWeight.Bold, FontStyle.Italic)
    )

    /**
     * Uses the platform default family, so headline, h1, h2 and h3 styles built on it don't use
     * the bundled fonts.
     */
    private val baseStyle = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal
    )

    private val regularStyle = TextStyle(
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal
    )

    /**
     * The weight defaults to Medium, so styles built on this base render the Medium face unless
     * they set Bold or another weight, as amount, caption and priceLarge do.
     */
    private val boldStyle = TextStyle(
        fontFamily = boldFontFamily,
        fontWeight = FontWeight.Medium
    )

    /**
     * The sizes come from the helpers below: baseStyle.withSmallFont() gives 9sp text on a 13sp
     * line.
     */
    val headlineSmall: TextStyle = baseStyle.withSmallFont()
    private val headlineMedium: TextStyle = baseStyle.withCaptionFont()
    val headlineLarge: TextStyle = baseStyle.withLabelFont()

    val h1: TextStyle = baseStyle.withBodyFont()

    /**
     * Sets 15sp on a 20sp line directly, since no helper has that pair.
     */
    private val h2: TextStyle =baseStyle.copy(
        fontSize = 15.sp,
        lineHeight = 20.sp
    )

    private val h3: TextStyle =baseStyle.withTitleFont()

    private val h7: TextStyle =regularStyle.withTinyFont()

    private val h6: TextStyle = regularStyle.withSmallFont()

    val titleLarge: TextStyle = regularStyle.withCaptionFont()

    val h5: TextStyle =regularStyle.withLabelFont()

    val titleMedium: TextStyle = regularStyle.withBodyFont()

    val titleSmall: TextStyle = regularStyle.withTitleFont()

    val h4: TextStyle = regularStyle.copy(
        fontSize = 18.sp,
        lineHeight = 18.sp
    )

    private val regularLarge: TextStyle = regularStyle.withLargeFont()

    private val boldTiny: TextStyle = boldStyle.withTinyFont()

    private val boldCaption: TextStyle = boldStyle.withCaptionFont()

    private val boldLarge: TextStyle = boldStyle.withLargeFont()

    /**
     * Here and in the next three styles the line height equals the font size, so a single line
     * takes exactly its font size in height.
     */
    private val bodyLarge: TextStyle = boldStyle
        .copy(fontSize = 20.sp, lineHeight = 20.sp)


    val bodyMedium: TextStyle = boldStyle
        .copy(fontSize = 32.sp, lineHeight = 32.sp)


    val bodySmall: TextStyle = boldStyle
        .copy(fontSize = 36.sp, lineHeight = 36.sp)

    private val bodyLargeAlt: TextStyle = boldStyle
        .copy(fontSize = 38.sp, lineHeight = 38.sp)

    val displayMedium: TextStyle = bodyMedium.withWhiteColor()

    private val bodySmallWhite: TextStyle = bodySmall.withWhiteColor()

    val displayLarge: TextStyle = bodyLargeAlt.withWhiteColor()

    /**
     * Medium weight picks the Medium face of the regular family.
     */
    val subtitle: TextStyle = regularStyle
        .copy(fontSize = 16.sp, lineHeight = 18.sp)
        .withMediumWeight()

    val captionDarkPurpleLight: TextStyle = headlineMedium.withDarkPurpleColor().withLightWeight()

    private val headlineMediumBlack: TextStyle = headlineMedium.withBlackColor()

    /**
     * Same size and colour as headlineMediumBlack, with an underline added.
     */
    private val headlineMediumDecorated: TextStyle = headlineMedium.withBlackColor()
        .copy(textDecoration = TextDecoration.Underline)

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

    /**
     * Color.parseColor gives an ARGB Int, which Compose's Color(Int) takes directly.
     */
    private val h5Highlight: TextStyle = h5.withSemiBoldWeight()
        .copy(color = ComposeColor(Color.parseColor("#FF9900")))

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

    /**
     * Shadow offset 4,4 with blur radius 30; the italic style picks the bold family's italic
     * faces.
     */
    private val boldCaptionShadowed: TextStyle = boldCaption.withWhiteColor().copy(
        shadow = Shadow(ComposeColor(ColorDefaults.black.toULong()), Offset(4.0f, 4.0f), 30.0f),
        fontStyle = FontStyle.Italic
    )

    val subtitleDarkPurple: TextStyle = subtitle.withDarkPurpleColor()

    val subtitleWhite: TextStyle = subtitle.withWhiteColor()

    /**
     * These three set only size and weight, so the line height stays unspecified, as in boldStyle.
     */
    val code: TextStyle = boldStyle.copy(fontSize = 22.sp, fontWeight = FontWeight.Medium)
    val amount: TextStyle = boldStyle.copy(fontSize = 34.sp, fontWeight = FontWeight.Bold)
    val caption: TextStyle = boldStyle.copy(fontSize = 36.sp, fontWeight = FontWeight.Bold)
    /**
     * The Stroke draw style paints only glyph outlines, 5px wide with miter limit 10 and round
     * joins, instead of filling them.
     */
    val priceLarge: TextStyle = boldStyle.copy(
        color = ComposeColor(ColorDefaults.white.toULong()),
        fontSize = 38.sp,
        drawStyle = Stroke(5.0f, 10.0f, join = StrokeJoin.Round),
        fontWeight = FontWeight.Bold
    )

    val timer: TextStyle = regularStyle.copy(fontSize = 52.sp, fontWeight = FontWeight.Medium)

    /**
     * Starts from a fresh TextStyle, so the family is unspecified rather than either bundled
     * family.
     */
    private val subtitleTiny: TextStyle = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Thin)
        .withWhiteColor()

    /**
     * The regular family has no Bold face, so Compose matches the closest one it has.
     */
    private val h7Bold: TextStyle = h7.copy(fontWeight = FontWeight.Bold)

    /*
     * The role names the casino lobby screens read, each the nearest style above.
     */
    val body: TextStyle = titleMedium
    val titleStyle: TextStyle = h3
    val sectionLabel: TextStyle = h5DarkPurpleMedium
    val labelStyle: TextStyle = h5
    val action: TextStyle = h5DarkPurpleMedium
    val heroStyle: TextStyle = displayLarge
    /**
     * heroStyle, xl3 and noteStyle all point to the one displayLarge instance, so changing
     * displayLarge changes all three.
     */
    val xl3: TextStyle = displayLarge
    val noteStyle: TextStyle = displayLarge
    val valueStyle: TextStyle = titleLargeWhiteSemiBold
    val counterStyle: TextStyle = button2
    val buttonMedium: TextStyle = button2
    val tagStyle: TextStyle = button3
    val starCount: TextStyle = button2
    // The free-to-play play button's countdown text, in the button's own style.
    val linkStyle: TextStyle = button2
    val horizontalBonusGameTitle: TextStyle = titleSmallWhiteSemiBold
    val horizontalBonusGameSubtitle: TextStyle = captionWhiteLight
    val verticalBonusGameTitle: TextStyle = titleSmallWhiteSemiBold
    val verticalBonusGameSubtitle: TextStyle = captionWhiteLight

    /**
     * ColorDefaults.black is turned into the ULong that Compose Color wraps.
     */
    fun TextStyle.withBlackColor(): TextStyle = copy(color = ComposeColor(ColorDefaults.black.toULong()))

    // Reduces the font size by 10% when the last line of the laid-out text is ellipsized
    fun shrinkFontSizeIfEllipsized(textLayoutResult: TextLayoutResult, fontSize: TextUnit): TextUnit {
        // Starts as the input, so text that fits gets its size back unchanged.
        var result = fontSize
        // Only the last line is checked, because an ellipsis is only placed there when text
        // exceeds its line limit.
        val lastLineIndex = textLayoutResult.lineCount - 1
        // An ellipsized last line means the text did not fit.
        if (textLayoutResult.isLineEllipsized(lastLineIndex)) {
            // Only the magnitude is scaled by 0.9, so 20 becomes 18; the unit (sp or em) is kept.
            result = TextUnit(fontSize.value * 0.9f, fontSize.type)
        }
        // Each call shrinks at most once, so 20sp needs two overflowing layouts to reach 16.2sp.
        return result
    }

    /**
     * AppColors values are Longs holding Compose's packed colour bits; toULong restores the exact
     * value Compose Color(ULong) takes.
     */
    fun TextStyle.withDarkPurpleColor(): TextStyle = copy(color = ComposeColor(AppColors.darkPurple.toULong()))

    fun TextStyle.withMutedColor(): TextStyle = copy(color = ComposeColor(AppColors.mutedPurple.toULong()))

    /**
     * Each size helper sets font size and line height together; headlineMedium gets 11sp on a 13sp
     * line from this one.
     */
    fun TextStyle.withCaptionFont(): TextStyle = copy(fontSize = 11.sp, lineHeight = 13.sp)

    fun TextStyle.withLabelFont(): TextStyle = copy(fontSize = 12.sp, lineHeight = 14.sp)

    fun TextStyle.withBodyFont(): TextStyle = copy(fontSize = 14.sp, lineHeight = 16.sp)

    /**
     * The 23sp line height leaves 7sp of leading above 16sp text, the widest gap of these helpers.
     */
    fun TextStyle.withTitleFont(): TextStyle = copy(fontSize = 16.sp, lineHeight = 23.sp)

    fun TextStyle.withLargeFont(): TextStyle = copy(fontSize = 22.sp, lineHeight = 22.sp)

    /**
     * 8sp on an 8sp line, with no extra leading, for boldTiny and h7.
     */
    fun TextStyle.withTinyFont(): TextStyle = copy(fontSize = 8.sp, lineHeight = 8.sp)

    fun TextStyle.withSmallFont(): TextStyle = copy(fontSize = 9.sp, lineHeight = 13.sp)

    /**
     * The weight helpers change only the weight and keep the family, so the face actually drawn
     * depends on which faces that family holds.
     */
    fun TextStyle.withLightWeight(): TextStyle = copy(fontWeight = FontWeight.Light)

    fun TextStyle.withMediumWeight(): TextStyle = copy(fontWeight = FontWeight.Medium)

    fun TextStyle.withSemiBoldWeight(): TextStyle = copy(fontWeight = FontWeight.SemiBold)

    /**
     * Reads white from ColorDefaults, while withOffWhiteColor below reads AppColors.offWhite.
     */
    fun TextStyle.withWhiteColor(): TextStyle = copy(color = ComposeColor(ColorDefaults.white.toULong()))

    fun TextStyle.withOffWhiteColor(): TextStyle = copy(color = ComposeColor(AppColors.offWhite.toULong()))
}
