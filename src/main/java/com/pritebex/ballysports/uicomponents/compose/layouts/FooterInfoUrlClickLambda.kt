/*
 * Turns a clicked character offset in annotated text into a URL callback for clickable footer
 * links.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

@OptIn(ExperimentalTextApi::class)
internal class FooterInfoUrlClickLambda(private val text: AnnotatedString, private val onUrlClick: (url: String) -> Unit) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Only the first URL annotation covering the offset is used; if none covers it, the
        // callback never fires.
        text.getUrlAnnotations(p1, p1).firstOrNull()?.let {
            onUrlClick(it.item.url)
        }
    }

}
