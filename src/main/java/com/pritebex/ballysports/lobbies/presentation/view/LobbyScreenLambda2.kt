/*
 * Builds a full-width, start-aligned empty-state banner for a lazy list: the no-events string in
 * uppercase over the emptyStateBackground color.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

@Composable
fun LazyItemScope.Empty() {
    // Order matters: background comes before padding, so the color fills the padded area; swapping
    // them would leave the padding uncolored.
    val modifier = Modifier
        .fillMaxWidth(1f)
        .background(color = ColorPalette.emptyStateBackground, shape = RectangleShape)
        .padding(
            horizontal = AppSpacing.itemSpacing,
            vertical = AppSpacing.contentPadding,
        )

    // uppercase() runs in code, so the banner shows capitals however each translation is written
    // in the resource.
    textDefault(
        modifier = modifier,
        text = stringResource(R.string.no_events_available_in_to_show).uppercase(),
        textAlign = TextAlign.Start,
        textStyle = ComposeTextStyles.emptyStateBody,
    )
}
