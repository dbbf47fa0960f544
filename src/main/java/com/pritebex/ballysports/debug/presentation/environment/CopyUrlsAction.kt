/*
 * Copies every URL item's text to the clipboard as one string, built by CopyUrlsBuilder into a
 * fresh StringBuilder.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.ClipboardManager
import com.pritebex.ballysports.uicomponents.model.TextItem

class CopyUrlsAction(
    private val selection: ClipboardManager,
    private val urls: List<TextItem<AnnotatedString>>
) {
    operator fun invoke() {
        val text = CopyUrlsBuilder(urls)(StringBuilder()).toString()
        // The clipboard receives a plain AnnotatedString, so the copy carries no styling.
        val string = AnnotatedString(text = text)
        selection.setText(string)
    }
}
