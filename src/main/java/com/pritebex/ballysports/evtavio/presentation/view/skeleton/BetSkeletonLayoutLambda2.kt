/*
 * Defines the card body used by BetSkeletonItem, stacking the four row composables from top to
 * bottom with one-dp dividers between them.
 */
package com.pritebex.ballysports.evtavio.presentation.view.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette

internal val BetSkeletonLayoutLambda2: @Composable ColumnScope.() -> Unit = {
    Column {
        BetHeaderSkeleton()
        // Only the divider under the header uses headerDivider, and the two lower dividers share
        // the divider colour.
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.headerDivider)
        BetBodySkeleton()
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)
        WagerFooterSkeleton()
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.divider)
        BetFooterSkeleton()
    }
}
