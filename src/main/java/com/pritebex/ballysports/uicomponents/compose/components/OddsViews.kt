/*
 * Shows a selection's odds as text through OddsViewState.formattedOdds, always passing a fresh
 * OddsChanges() rather than a feed update. formattedIn wraps bare presentation odds in an
 * OddsViewState so the same formatting applies, and it turns an empty result into null. OddsText
 * draws the result, SelectionOddsRow places it at the end of a clickable row, and PreviousOddsText
 * shows an old price that is already formatted.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import app.domain.model2.DomainPresentationOdds
import app.layout3.OddsViewState
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import odds.OddsChanges
import oddsstyle.OddsTextStyle

/** Presentation odds in the chosen format (see OddsViewState.formattedOdds), or null without odds. */
fun DomainPresentationOdds?.formattedIn(oddsFormat: OddsFormatOptions): String? =
    this?.let { OddsViewState(null, it).formattedOdds(oddsFormat, OddsChanges()).takeIf { text -> text.isNotEmpty() } }

/** The odds in the chosen format. */
@Composable
fun OddsText(data: OddsViewState, oddsFormat: OddsFormatOptions, style: OddsTextStyle) {
    // Without a presentation string for the chosen format, decimal odds of 2500 read "2.50"; with
    // neither, the text is empty.
    Text(
        text = data.formattedOdds(oddsFormat, OddsChanges()),
        modifier = Modifier.testTag("Odds_text"),
        color = style.color,
        style = style.textStyle,
    )
}

/** Odds the bet no longer has, struck through. */
@Composable
fun PreviousOddsText(odds: String) {
    Text(
        text = odds,
        modifier = Modifier.testTag("Previous_odds_text"),
        style = ComposeTextStyles.caption.copy(
            color = ColorPalette.textSecondary,
            textDecoration = TextDecoration.LineThrough,
        ),
    )
}

/** A selection's odds at the end of a full-width row; the row opens the selection. */
@Composable
fun SelectionOddsRow(
    modifier: Modifier = Modifier,
    oddsData: OddsViewState,
    oddsFormat: OddsFormatOptions,
    onClick: () -> Unit,
) {
    // The caller's modifier comes after clickable, so any padding it adds falls inside the click
    // area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).then(modifier),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The default OddsTextStyle is always used here; the row offers no way to change it.
        OddsText(oddsData, oddsFormat, OddsTextStyle())
    }
}
