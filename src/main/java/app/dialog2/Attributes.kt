package app.dialog2

import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing

/** Spacing of an alert dialog's layout, from its outer padding down to the footer. */
data class Attributes(
    val contentPadding: Dp = AppSpacing.spacingMedium,
    val iconTopPadding: Dp = AppSpacing.spacingMedium,
    val headerTopPadding: Dp = AppSpacing.spacingMedium,
    val descriptionTopPadding: Dp = AppSpacing.spacingSmall,
    val buttonTopPadding: Dp = AppSpacing.spacingMedium,
    val buttonSpacing: Dp = AppSpacing.spacingMedium,
    val footerTopPadding: Dp = AppSpacing.spacingMedium,
)
