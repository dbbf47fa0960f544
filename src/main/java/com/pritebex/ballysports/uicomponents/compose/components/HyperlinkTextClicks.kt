package com.pritebex.ballysports.uicomponents.compose.components

import app.dialog2.HyperlinkClickableTextData

/** HyperlinkText's default onClick: does nothing. */
internal object HyperlinkTextDefaultClick {
    val instance: () -> Unit = {}
}

/** A click on a text without links: calls onClick. */
internal class HyperlinkTextOnClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}

/**
 * A click at a character offset of a hyperlink text: the link under it opens its path as a web
 * page, or else opens its external app, and then onClick runs. Plain text does nothing.
 */
internal class HyperlinkTextOnTextClick(
    private val clickableTextData: HyperlinkClickableTextData,
    private val onClick: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val link = clickableTextData.spanStyles.firstOrNull {
            clickableTextData.annotatedString.getStringAnnotations(it.tag, offset, offset).isNotEmpty()
        } ?: return
        val path = link.data?.path
        val toWebPage = link.navigateToWebPage
        val toExternalApp = link.navigateToExternalApp
        if (toWebPage != null && path != null) {
            toWebPage(path)
        } else if (toExternalApp != null) {
            toExternalApp()
        }
        onClick()
    }
}
