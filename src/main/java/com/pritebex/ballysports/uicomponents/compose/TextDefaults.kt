package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import app.typography.ComposeTextStyles

/**
 * The kit's default text: like the String TextDefault it keeps the screen density but ignores the
 * system font scale. Parameters in the order the restart block passes them (text, modifier, color,
 * textAlign, overflow, softWrap, maxLines, style); textStyle, textColor and textOverflow are the
 * names some screens pass style, color and overflow under, and win when given.
 */
@Composable
fun textDefault(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = ComposeTextStyles.bannerTitle,
    textStyle: TextStyle? = null,
    textColor: Color? = null,
    textOverflow: TextOverflow? = null,
) {
    val currentDensity = LocalDensity.current
    CompositionLocalProvider(LocalDensity provides Density(density = currentDensity.density, fontScale = 1f)) {
        Text(
            text = text,
            modifier = modifier,
            color = textColor ?: color,
            textAlign = textAlign,
            overflow = textOverflow ?: overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            style = textStyle ?: style,
        )
    }
}

/** textDefault for styled text; this one follows the system font scale, like the annotated TextDefault. */
@Composable
fun textDefaultAnnotated(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = ComposeTextStyles.bannerTitle,
    textStyle: TextStyle? = null,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = textStyle ?: style,
    )
}

/** The same default text under the names other screens call it by. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = ComposeTextStyles.bannerTitle,
) = textDefault(text, modifier, color, textAlign, overflow, true, maxLines, style)

@Composable
fun PritebexText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = ComposeTextStyles.bannerTitle,
    textStyle: TextStyle? = null,
    textColor: Color? = null,
) = textDefault(text, modifier, textColor ?: color, textAlign, overflow, true, maxLines, textStyle ?: style)

/** The text helpers of this package, for callers that reach them as ComposeTextUtils.x(...). */
object ComposeTextUtils {
    @Composable
    fun textDefault(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign = TextAlign.Center,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = ComposeTextStyles.bannerTitle,
        textStyle: TextStyle? = null,
        textColor: Color? = null,
        textOverflow: TextOverflow? = null,
    ) = com.pritebex.ballysports.uicomponents.compose.textDefault(
        text, modifier, color, textAlign, overflow, softWrap, maxLines, style, textStyle, textColor, textOverflow
    )

    @Composable
    fun textDefaultAnnotated(
        text: AnnotatedString,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign = TextAlign.Center,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = ComposeTextStyles.bannerTitle,
        textStyle: TextStyle? = null,
    ) = com.pritebex.ballysports.uicomponents.compose.textDefaultAnnotated(
        text, modifier, color, textAlign, overflow, softWrap, maxLines, style, textStyle
    )

    @Composable
    fun AppText(text: String, modifier: Modifier = Modifier, style: TextStyle = ComposeTextStyles.bannerTitle) =
        com.pritebex.ballysports.uicomponents.compose.AppText(text, modifier, style = style)

    fun trapezoidShape(slantFactor: Float, isStart: Boolean): Shape =
        com.pritebex.ballysports.uicomponents.compose.trapezoidShape(slantFactor, isStart)

    /** HtmlText in one text colour; textAlign, when given, overrides the style's. Links are not followed. */
    @Composable
    fun htmlText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        style: TextStyle = ComposeTextStyles.bannerTitle,
    ) = HtmlText(
        modifier = modifier,
        style = style.copy(color = color, textAlign = textAlign ?: style.textAlign),
        text = text,
        urlCallback = {},
    )
}

/** Material 3 text with the kit's parameter names (style may also come as textStyle). */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
    textStyle: TextStyle? = null,
) = androidx.compose.material3.Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    style = textStyle ?: style,
)
