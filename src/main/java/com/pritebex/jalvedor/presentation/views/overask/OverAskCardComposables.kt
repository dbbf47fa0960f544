/*
 * Draws the full over-ask offer inside a bordered, rounded card, plus the header row of the bet
 * the offer is about. OverAskCard hands the bet, its controller and the odds format to
 * OverAskCardBody. overAskBetInfoItem stacks headerRow in a full-width column, and headerRow
 * places the bet's description beside its odds.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.sgp.BetUiData
import app.sgp.FullBet
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.OddsView
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController
import odds.OddsChanges

/**
 * The full over-ask offer as a card (OverAskCardCall): the bet info, the stake message and the
 * options, drawn by OverAskCardBody.
 */
@Composable
internal fun OverAskCard(
    modifier: Modifier = Modifier,
    state: FullBet,
    onAction: FullOverAskScreenController,
    oddsFormat: OddsFormatOptions,
) {
    // The card always fills its parent's width, because fillMaxWidth is chained after the caller's
    // modifier.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppSpacing.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.cardBackground),
        border = BorderStroke(AppSpacing.borderWidth, ColorPalette.cardBorder),
    ) {
        // with makes the OverAskCardBody instance the receiver, so invoke() is called on it from
        // inside the card's content.
        with(OverAskCardBody(state, onAction, oddsFormat)) { invoke() }
    }
}

/** The bet the offer is about: its header row (description and odds). */
@Composable
internal fun overAskBetInfoItem(
    modifier: Modifier = Modifier,
    betData: BetUiData,
    oddsFormat: OddsFormatOptions,
    oddsChanges: OddsChanges = OddsChanges(),
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // oddsChanges is passed through unchanged. When the caller gives none, it is the default
        // OddsChanges().
        headerRow(Modifier.fillMaxWidth(), betData, oddsFormat, oddsChanges)
    }
}

/** The bet's description line, with its odds (in the chosen format) at the end when it has any. */
@Composable
internal fun headerRow(
    modifier: Modifier = Modifier,
    betInfo: BetUiData,
    oddsFormat: OddsFormatOptions,
    oddsChanges: OddsChanges = OddsChanges(),
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the description whatever width the odds leave, so long text wraps
        // instead of pushing the odds off the row.
        textDefault(
            text = betInfo.descriptionText(),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            textStyle = ComposeTextStyles.titleStyle,
        )
        // When odds() is null, no OddsView is drawn and the description fills the whole row.
        betInfo.odds()?.let { OddsView(state = it, oddsFormat = oddsFormat, oddsChanges = oddsChanges) }
    }
}
