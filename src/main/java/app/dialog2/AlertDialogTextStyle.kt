/*
 * Bundles the five text styles an alert dialog layout can apply, each defaulting to a shared
 * ComposeTextStyles entry.
 */
package app.dialog2

import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles

/**
 * The descriptionTextStyle and errorCodeTextStyle defaults are the same style, so overriding one
 * leaves the other at progressLabel.
 */
data class AlertDialogTextStyle(
    val headerTextStyle: TextStyle = ComposeTextStyles.placeholderHint,
    val descriptionTextStyle: TextStyle = ComposeTextStyles.progressLabel,
    val errorCodeTextStyle: TextStyle = ComposeTextStyles.progressLabel,
    val secondaryButtonTextStyle: TextStyle = ComposeTextStyles.radioLabel,
    val footerTextStyle: TextStyle = ComposeTextStyles.menuItemLabel
)
