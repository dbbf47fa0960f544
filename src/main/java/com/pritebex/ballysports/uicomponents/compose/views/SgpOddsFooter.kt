/*
 * Right-aligns a parlay's combined odds text in a full-width row.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.typography.ComposeTextStyles

/** The combined odds under a same game parlay's legs; nothing without odds. */
@Composable
fun SgpOddsFooter(oddsText: String?) {
    // The early return emits no row at all, so null leaves no empty space. An empty string still
    // draws the row.
    oddsText ?: return
    // Arrangement.End pushes the text to the right edge of the full width.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        Text(text = oddsText, modifier = Modifier.testTag("Sgp_odds_footer_text"), style = ComposeTextStyles.bodyBold)
    }
}
