/*
 * Wraps row content in a full-width Box with a minimum height and fixed padding, and makes it
 * clickable only when an onClick handler is given.
 */
package com.pritebex.ballysports.uicomponents.compose.components.borderedcolumn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import app.typography.AppSpacing

@Composable
fun BaseBorderedColumnRow(
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    var modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = AppSpacing.rowMinHeight.dp)
        .padding(start = AppSpacing.rowPaddingStart.dp, end = AppSpacing.rowPaddingEnd.dp, top = AppSpacing.rowPaddingVertical.dp, bottom = AppSpacing.rowPaddingVertical.dp)

    // clickable is chained after padding, so the touch target and ripple cover the padded inner
    // area rather than the whole row; with a null onClick the row takes no clicks.
    onClick?.let {
        modifier = modifier.clickable { it() }
    }

    Box(
        modifier = modifier.fillMaxSize()
            ) {
        content()
    }
}
