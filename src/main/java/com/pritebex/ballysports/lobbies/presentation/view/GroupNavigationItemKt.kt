/*
 * Draws one full-width navigation row with the title at the start and a right-pointing chevron at
 * the end, and a 1 dp divider under it. A tap on the row calls onClick. The divider sits outside
 * the tappable area.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import androidx.compose.foundation.clickable
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation

/**
 * File-private size, used only for this row's trailing chevron.
 */
private val ChevronSize = 18.dp

@Composable
fun GroupNavigationItem(title: String, onClick: () -> Unit) {
    // The Column stacks the row above the divider, so the divider spans the full width but is not
    // part of the tap target.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes after padding, so the tap area is the content inside
        // AppSpacing.padding; moving it first would also cover the padding.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(AppSpacing.padding)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween keeps the title at the start and the chevron at the end, whatever the
            // title's length.
            textDefault(
                text = title,
                style = ComposeTextStyles.searchHint
            )

            // The orientation is the fixed constant RIGHT, so this row does not rotate the
            // chevron.
            rotatableChevronIcon(
                size = ChevronSize,
                tint = ColorPalette.chevronColor,
                orientation = ChevronOrientation.RIGHT
            )
        }

        HorizontalDivider(
            thickness = 1.dp,
            color = ColorPalette.dividerColor
        )
    }
}
