/*
 * Renders HTML-derived text with inline images and tappable links, and also provides plain text
 * helpers and a slanted shape. HtmlText turns the HTML into an AnnotatedString and lists its image
 * URLs. Each image becomes an inline placeholder keyed img0, img1 and so on, in list order. A Box
 * stacks the visible text under a transparent ClickableText copy that receives taps. The String
 * overload of TextDefault fixes the font scale at 1, while the AnnotatedString overload passes
 * straight through to Text.
 */
package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.ui.text.SpanStyle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.takeOrElse
import com.pritebex.ballysports.uicomponents.util.HtmlTextUtils
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(),
    fontSize: Dp = AppSpacing.inlineImageSize,
    color: SpanStyle? = null,
    text: String,
    baseUrl: String? = null,
    urlCallback: (String) -> Unit
) {
    // A transparent link colour means the overlay paints no visible glyphs, so only the lower
    // layer shows.
    val linkColor = Color.Transparent
    val linkAnnotatedString = HtmlTextUtils.toAnnotatedString(text, color)
    // The image list is recomputed only when text or baseUrl changes, not on every recomposition.
    val images = remember(text, baseUrl) { HtmlTextUtils.extractImageUrls(text, baseUrl) }
    // Each placeholder is square and follows the style's font size, so a 16sp style reserves a
    // 16sp by 16sp slot. The image drawn inside uses the separate fontSize Dp value.
    val imageContent =
        images.mapIndexed { index, url ->
            "img$index" to
                    InlineTextContent(
                        Placeholder(
                            // A style without a font size gets the text's own: one em.
                            width = style.fontSize.takeOrElse { 1.em },
                            height = style.fontSize.takeOrElse { 1.em },
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        HtmlImage(imageUrl = url, imageSize = fontSize)
                    }
        }.toMap()
    // Both layers start at the same top-left corner, so the overlay sits over the visible text.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        TextDefault(
            text = linkAnnotatedString,
            textAlign = style.textAlign,
            inlineContent = imageContent,
            style = style
        )
        // Invisible copy of the text on top that only handles link clicks
        ClickableText(
            text = linkAnnotatedString,
            style = style.copy(color = linkColor),
            onClick = remember(linkAnnotatedString, urlCallback) {
                // Remembered so the same click handler is reused until the string or the callback
                // changes.
                HtmlTextLinkClick(linkAnnotatedString, urlCallback)
            }
        )
    }
}

@Composable
fun TextDefault(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    useDefaultColor: Boolean = true,
    overflow: TextOverflow = TextOverflow.Visible,
    style: TextStyle = ComposeTextStyles.bannerTitle,
) {
    // Keep the screen density but ignore the system font scale
    val currentDensity = LocalDensity.current
    // With fontScale 1f, a 16sp style stays 16sp even when the system scale is 1.3, where it would
    // otherwise be about 20.8sp.
    val fixedDensity = Density(density = currentDensity.density, fontScale = 1f)
    CompositionLocalProvider(LocalDensity provides fixedDensity) {
        // When useDefaultColor is false, the passed colour is replaced by Unspecified, so the
        // colour comes from the style instead.
        Text(
            modifier = modifier,
            text = text,
            color = if (useDefaultColor) color else Color.Unspecified,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = maxLines,
            style = style
        )
    }
}

@Composable
fun TextDefault(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = ComposeTextStyles.bannerTitle,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Unlike the String overload, this one keeps the system font scale and clips overflow by
    // default.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = style
    )
}

/**
 * slantFactor is a pixel offset for one corner. With width 100, height 40 and slant 20, isStart
 * gives (20,0), (100,0), (100,40), (0,40), so the left edge leans. Otherwise it gives (0,0),
 * (100,0), (80,40), (0,40), so the right edge leans.
 */
fun trapezoidShape(slantFactor: Float, isStart: Boolean): GenericShape {
    return if (isStart) {
        GenericShape { size, _ ->
            moveTo(slantFactor, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            // close adds the last edge back to the start point, which is the slanted left side in
            // this branch.
            close()
        }
    } else {
        GenericShape { size, _ ->
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width - slantFactor, size.height)
            lineTo(0f, size.height)
            close()
        }
    }
}
