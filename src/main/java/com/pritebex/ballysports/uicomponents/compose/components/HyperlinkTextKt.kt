/*
 * Shows text in which the given captions act as links. Each caption is searched for, in list
 * order, in the part of fullText not yet used; the text before it becomes a plain segment and the
 * caption becomes a tagged link segment. The segments are built into one annotated string that
 * ClickableText shows, and HyperlinkTextOnTextClick gets the taps together with onClick. With no
 * link data, the whole text is shown plain and calls onClick when clicked.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import app.dialog2.HyperlinkAnnotationData
import app.dialog2.HyperlinkClickableTextData
import app.dialog2.HyperlinkTextData
import app.typography.ComposeTextStyles

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    textStyle: TextStyle = ComposeTextStyles.chipLabel,
    hyperlinkTextData: List<HyperlinkTextData>,
    hyperlinkTextStyle: TextStyle = ComposeTextStyles.dialogButton,
    onClick: () -> Unit = HyperlinkTextDefaultClick.instance,
) {
    // This holds the unused suffix of fullText, which shrinks as each matched caption and the text
    // before it move into annotationList.
    var remainingText = fullText

    if (hyperlinkTextData.isEmpty()) {
        // The wrapper is remembered per onClick, so it is rebuilt only when the callback changes.
        val onTextClick = remember(onClick) { HyperlinkTextOnClick(onClick) }
        textDefault(
            text = fullText,
            modifier = ModifierUtils.clickable(modifier, onTextClick),
            textAlign = TextAlign.Start,
            style = textStyle
        )
        return
    }

    val annotationList = mutableListOf<HyperlinkAnnotationData>()

    hyperlinkTextData.forEachIndexed { index, hyperlinkTextData ->
        val hyperlinkTextCaption = hyperlinkTextData.text
        // A caption not found in the remaining text is skipped, and its list index gets no tag;
        // this includes a caption that appears only before an earlier match.
        if (remainingText.contains(hyperlinkTextCaption)) {
            var indexOfString = remainingText.indexOf(hyperlinkTextCaption)
            // Once the prefix is removed, the caption sits at index 0, so the body runs at most
            // once; for example, "Read Terms" with the caption "Terms" gives the plain segment
            // "Read " and then the link.
            while (indexOfString != 0) {
                annotationList.add(
                    HyperlinkAnnotationData(
                        text = remainingText.substring(0 until indexOfString)
                    )
                )
                remainingText = remainingText.removeRange(0 until indexOfString)
                indexOfString = remainingText.indexOf(hyperlinkTextCaption)
            }
            annotationList.add(
                HyperlinkAnnotationData(
                    text = hyperlinkTextCaption,
                    data = hyperlinkTextData,
                    tag = "Tag${index}",
                    navigateToWebPage = hyperlinkTextData.navigateToWebPage,
                    navigateToExternalApp = hyperlinkTextData.navigateToExternalApp
                )
            )
            // The matched caption is dropped so the next caption is searched after it.
            remainingText =
                remainingText.drop(hyperlinkTextCaption.length)
        }
    }
    // Any text after the last match becomes a trailing plain segment.
    if (remainingText.isNotEmpty()) {
        annotationList.add(HyperlinkAnnotationData(text = remainingText))
    }

    val annotatedString = buildAnnotatedString {
        annotationList.forEach {
            if (it.tag.isBlank()) {
                append(it.text)
            } else {
                it.data?.let { hyperLinkTextData ->
                    val annotatedText = hyperLinkTextData.text
                    // The annotation covers just the appended caption until pop, carrying its tag
                    // and its path, or an empty string when the path is null.
                    pushStringAnnotation(
                        tag = it.tag,
                        annotation = hyperLinkTextData.path ?: "",
                    )
                    withStyle(
                        style = hyperlinkTextStyle.toSpanStyle()
                    ) {
                        append(annotatedText)
                    }
                    pop()
                }
            }
        }
    }

    val clickableTextData = HyperlinkClickableTextData(
        annotatedString = annotatedString,
        spanStyles = annotationList.filterNot { it.tag.isBlank() }
    )

    ClickableText(
        text = clickableTextData.annotatedString,
        onClick = HyperlinkTextOnTextClick(clickableTextData, onClick),
        modifier = modifier,
        style = textStyle
    )
}
