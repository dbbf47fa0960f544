package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.ui.text.AnnotatedString
import app.text.SelectionAdapter2
import app.text.TextItem

class CopyUrlsAction(
    private val selection: SelectionAdapter2,
    private val urls: List<TextItem>
) {
    /**
     * Builds a fresh string on every call, so an empty URL list sets an empty text on the
     * selection.
     */
    operator fun invoke() {
        val text = CopyUrlsBuilder(urls)(StringBuilder()).toString()
        val string = AnnotatedString(text = text)
        selection.setText(string)
    }
}
