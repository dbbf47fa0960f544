/*
 * Renders one text item as full-width, start-aligned annotated text, padded on every side by the
 * shared item spacing.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.model.TextItem

object DebugEnvironmentTextItemContent {
    @Composable
    operator fun invoke(it: TextItem<*>) {
        // The item's text is cast to AnnotatedString, so an item holding any other text type
        // throws ClassCastException here.
        ComposeTextUtils.textDefaultAnnotated(
            text = it.text as AnnotatedString,
            modifier = Modifier.fillMaxWidth(1.0f).padding(AppSpacing.itemSpacing),
            textAlign = TextAlign.Start,
        )
    }
}
