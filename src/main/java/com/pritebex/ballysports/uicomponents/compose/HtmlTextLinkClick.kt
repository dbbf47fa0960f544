/*
 * Turns a click's character offset into a link callback by searching the captured AnnotatedString
 * for URL annotations.
 */
package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

// Opens the URL annotated at the clicked character offset, if any.
@OptIn(ExperimentalTextApi::class)
internal class HtmlTextLinkClick(
    private val annotatedText: AnnotatedString,
    private val onLinkClick: (String) -> Unit,
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // With start equal to end, only annotations covering that offset match, so clicks outside
        // links do nothing.
        annotatedText.getUrlAnnotations(
            start = offset,
            end = offset
        )
            .firstOrNull()?.let { range ->
                val link = range.item.url
                // When annotations overlap, only the first match is sent.
                onLinkClick(link)
            }
    }
}
