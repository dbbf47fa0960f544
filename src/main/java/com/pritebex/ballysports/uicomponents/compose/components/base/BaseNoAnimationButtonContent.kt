/*
 * Lays out button content in a centered row that handles clicks without a ripple. Its padding
 * comes either from the shared AppSpacing values or from the caller's contentPadding, chosen by
 * useContentPadding.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable

@Composable
internal fun BaseNoAnimationButtonContent(
    useContentPadding: Boolean,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // When useContentPadding is true, the passed contentPadding is ignored and AppSpacing's
    // horizontal and vertical values are used instead.
    val finalPadding = if (useContentPadding) {
        val horizontal = AppSpacing.horizontal
        val vertical = AppSpacing.vertical
        PaddingValues(
            horizontal = horizontal,
            vertical = vertical
        )
    } else {
        contentPadding
    }

    // Keyed on onClick, so the wrapper lambda is rebuilt only when a different onClick is passed.
    val clickHandler = remember(onClick) { { onClick() } }

    Row(
        modifier = Modifier
            .padding(finalPadding)
            .noRippleClickable(clickHandler),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
