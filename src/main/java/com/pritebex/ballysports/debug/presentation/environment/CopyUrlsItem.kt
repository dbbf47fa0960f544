package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.text.SelectionAdapter2
import app.text.TextItem
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton

internal class CopyUrlsItem(
    private val selection: SelectionAdapter2,
    private val urls: List<TextItem>
) {
    @Composable
    fun LazyItemScope.Content() {
        PritebexBorderedButton(
            text = "Copy",
            onClick = CopyUrlsAction(selection, urls)::invoke
        )
    }
}
