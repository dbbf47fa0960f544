/*
 * Wraps ImageButton as a fixed settings control. Only the click handler varies; the filter icon,
 * settings description, semantics, transparent background and DarkGrayWithTransparentBorder colors
 * are fixed.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import com.pritebex.ballysports.R

import accessibility.setSettingsSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

// Sportsbook settings button
@Composable
fun SportsbookSettingsButton(
    onClick: () -> Unit
) {
    // The remaining ImageButton parameters (corner radius, state, enabled, selected and outlined)
    // keep their defaults.
    ImageButton(
        iconResId = R.drawable.ic_settings_filter,
        contentDescriptionResId = R.string.settings,
        modifier = Modifier
            .semantics { setSettingsSemantics() },
        backgroundColor = Color.Transparent,
        colors = DarkGrayWithTransparentBorder,
        onClick = onClick
    )
}
