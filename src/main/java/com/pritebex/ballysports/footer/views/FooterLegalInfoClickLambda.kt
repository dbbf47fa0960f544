/*
 * Click handler for annotated legal text that finds a URL annotation at the tapped offset and
 * passes its url to onLinkClick.
 */
package com.pritebex.ballysports.footer.views

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

/**
 * @param onLinkClick accepting [androidx.compose.ui.text.UrlAnnotation] url
 */
private class FooterLegalInfoClickLambda(
    private val text: AnnotatedString,
    private val onLinkClick: (String) -> Unit,
) : (Int) -> Unit {
    @OptIn(ExperimentalTextApi::class)
    override fun invoke(offset: Int): Unit {
        // Only the first annotation found is used. With none at offset, nothing happens.
        text
            .getUrlAnnotations(offset, offset)
            .firstOrNull()
            ?.let { onLinkClick(it.item.url) }
    }
}
