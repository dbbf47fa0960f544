/*
 * Renders one full-width line of selection text tagged for tests; the fallback flag picks
 * fallbackText over text, and isRegular picks the snackbarText style over chipLabel.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import app.typography.ComposeTextStyles

@Composable
internal fun SelectionViewContentText(
    text: String?,
    fallback: Boolean,
    fallbackText: String,
    isRegular: Boolean
) {
    // Fallback wins even when text is non-null; with fallback false, a null text shows as an empty
    // string.
    val displayText = if (fallback) {
        fallbackText
    } else {
        text ?: ""
    }

    ComposeTextUtils.textDefault(
        text = displayText,
        modifier = Modifier
            .fillMaxWidth(1f)
            .semantics { testTag = "Selection_view_odds_text" },
        textStyle = if (isRegular) {
            ComposeTextStyles.snackbarText
        } else {
            ComposeTextStyles.chipLabel
        }
    )
}
