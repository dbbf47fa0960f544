package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.model.TextItem

/**
 * The URL group of the environment screen: the bordered "URLS" list, then the button that copies
 * every URL text, one per line, to [clipboardManager].
 */
@Composable
internal fun LazyItemScope.GroupContainerView(
    modifier: Modifier = Modifier,
    urls: List<TextItem<AnnotatedString>>,
    clipboardManager: ClipboardManager,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(AppSpacing.contentSpacing)) {
        DebugEnvironmentLayoutUrlsItem(urls).apply { Content() }
        CopyUrlsItem(clipboardManager, urls).apply { Content() }
    }
}
