/*
 * Lazy-list row that lists every URL inside a bordered column titled "URLS", drawing one annotated
 * text per entry.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
import com.pritebex.ballysports.uicomponents.model.TextItem
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn.BorderedColumn

internal class DebugEnvironmentLayoutUrlsItem(private val urls: List<TextItem<AnnotatedString>>) {

    @Composable
    fun LazyItemScope.Content() {
        BorderedColumn(
            title = "URLS",
            list = urls
        ) {
            // The lambda receives an entry as it and draws its text with its styling kept, unlike
            // the plain copy made by CopyUrlsAction; the 4 dp top padding spaces the entries
            // apart.
            ComposeTextUtils.textDefaultAnnotated(
                text = it.text,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}
