package app.dialog2

import app.typography.ComposeTextStyles

/**
 * Every style has a default; description and error code share the same default style.
 */
data class AlertDialogTextStyle(
    val headerTextStyle: X0.w_2 = ComposeTextStyles.placeholderHint,
    val descriptionTextStyle: X0.w_2 = ComposeTextStyles.progressLabel,
    val errorCodeTextStyle: X0.w_2 = ComposeTextStyles.progressLabel,
    val secondaryButtonTextStyle: X0.w_2 = ComposeTextStyles.radioLabel,
    val footerTextStyle: X0.w_2 = ComposeTextStyles.menuItemLabel
)
