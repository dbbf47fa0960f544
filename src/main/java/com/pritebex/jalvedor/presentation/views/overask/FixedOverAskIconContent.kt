/*
 * Draws the status icon of the fixed over-ask layout from the summary state passed at each call.
 * An AwaitingApprovalState gets a tinted Icon inside an AnimatedBorderIcon whose border uses the
 * shadow and background colours; every other state gets a plain Image at the full icon size. Both
 * branches load the drawable from the state's iconRes and carry the same test tag.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.views.icons.AnimatedBorderIcon
import app.concurrent.IconPainters
import app.sgp.AwaitingApprovalState
import app.sgp.SgpSummary
import app.typography.AppSpacing
import app.typography.ColorPalette

/**
 * Status icon of the fixed over-ask layout; states awaiting approval get an animated border.
 */
internal object FixedOverAskIconContent : @Composable (SgpSummary) -> Unit {
    @Composable
    override operator fun invoke(
        uiState: SgpSummary,
    ) {
        // The type check alone picks the branch, so any new awaiting-approval subtype also gets
        // the animated border.
        if (uiState is AwaitingApprovalState)
            // The inner Icon uses the smaller icon size inside a frame of the full icon size,
            // leaving room for the 2.5 dp stroke around it.
            AnimatedBorderIcon(
                size = AppSpacing.iconSize,
                backgroundColor = ColorPalette.background,
                strokeWidth = 2.5.dp,
                borderColors = listOf(ColorPalette.shadowColor(), ColorPalette.background),
                icon = {
                    Icon(
                        painter = IconPainters.painterResource(uiState.iconRes()),
                        contentDescription = "Bet awaiting approval icon",
                        modifier = Modifier
                            .size(AppSpacing.smallIconSize)
                            .testTag("Over_ask_fixed_state_icon"),
                        tint = ColorPalette.approvalIconTint,
                    )
                }
            )
        else
            Image(
                painter = IconPainters.painterResource(uiState.iconRes()),
                contentDescription = "Bet status icon",
                modifier = Modifier
                    .size(AppSpacing.iconSize)
                    .testTag("Over_ask_fixed_state_icon"),
            )
    }
}
