/*
 * Lazy-list row that shows a "Copy" button; clicking it copies the URL list to the given clipboard
 * through CopyUrlsAction.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.pritebex.ballysports.uicomponents.model.TextItem
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton

internal class CopyUrlsItem(
    private val selection: ClipboardManager,
    private val urls: List<TextItem<AnnotatedString>>
) {
    @Composable
    fun LazyItemScope.Content() {
        PritebexBorderedButton(
            text = "Copy",
            onClick = CopyUrlsAction(selection, urls)::invoke
        )
    }
}
