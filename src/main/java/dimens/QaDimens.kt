package dimens

import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing

/**
 * Card spacing and chevron size of the lobby's loading skeletons (the AppSpacing scale: card
 * padding, small spacing, chevron size).
 */
object QaDimens {
    val cardSpacing: Dp = AppSpacing.cardPadding
    val cardVerticalPadding: Dp = AppSpacing.spacingSmall
    val chevronSize: Dp = AppSpacing.chevronSize
}
