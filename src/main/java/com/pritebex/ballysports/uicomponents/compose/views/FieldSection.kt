/*
 * Lays out one form section as a column of three parts: a header row with the icon, title and
 * optional subtitle, then the caller's control, then the description text.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import dimens.Dimens
import section.FieldSectionHeader

/** A form section: icon, title and subtitle in a row, the section's control under it, then the description. */
@Composable
fun FieldSection(
    modifier: Modifier = Modifier,
    header: FieldSectionHeader,
    content: @Composable () -> Unit,
) {
    // spacedBy puts the same small gap between the header row, the content and the description.
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description, so screen readers skip it; the tint draws it in
            // the primary colour whatever colours its resource holds.
            Icon(painter = painterResource(header.iconRes), contentDescription = null, tint = ColorPalette.primary)
            // weight(1f) gives the text column all the width the icon leaves, so a long title
            // wraps instead of pushing the row wider.
            Column(modifier = Modifier.padding(start = Dimens.spacingSmall).weight(1f)) {
                Text(text = header.title, style = ComposeTextStyles.bodyBold)
                // With no subtitle nothing is added, so the title stands alone with no empty line.
                header.subtitle?.let { Text(text = it, style = ComposeTextStyles.bodySecondary) }
            }
        }
        // The caller's control sits between the header and the description.
        content()
        // The description is always drawn, so an empty one still takes a line after the content.
        Text(text = header.description, style = ComposeTextStyles.bodySecondary)
    }
}
