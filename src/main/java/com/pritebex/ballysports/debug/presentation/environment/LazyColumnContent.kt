/*
 * Fills a lazy list with four rows in order: the environment switcher, the URL list, the Copy
 * button and a bottom spacer. The URL row and the copy action share the same urls list, so the
 * copied text matches what is displayed.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.debug.DebugEnvironmentInput
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.pritebex.ballysports.uicomponents.model.TextItem
import app.typography.AppSpacing
import environment.DomainEnvironment

internal class LazyColumnContent(
    private val selectedEnvironment: DomainEnvironment,
    private val environments: List<DomainEnvironment>,
    private val handler: DebugEnvironmentInput,
    private val urls: List<TextItem<AnnotatedString>>,
    private val selection: ClipboardManager
) {

    fun LazyListScope.Content() {
        item {
            DebugEnvironmentLayoutItemContent(
                selectedEnvironment,
                environments,
                handler
            ).apply { Content() }
        }

        item {
            DebugEnvironmentLayoutUrlsItem(urls).apply { Content() }
        }

        item {
            CopyUrlsItem(selection, urls).apply { Content() }
        }

        // The trailing spacer, AppSpacing.l high, leaves room below the Copy button at the end of
        // the list.
        item {
            Spacer(modifier = Modifier.height(AppSpacing.l))
        }
    }
}
