/*
 * Draws the body of an over-ask bet card from a FullBet state as a centered, evenly spaced column:
 * an optional bet-info item, a notification row whose message and alignment depend on whether a
 * pre-approved wager is present, and an options layout that receives the callback. The class only
 * holds inputs, and drawing happens when its ColumnScope invoke operator runs inside a composable.
 */
package com.pritebex.jalvedor.presentation.views.overask

import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController as OverAskCallback
import com.pritebex.jalvedor.R
import app.sgp.FullBet
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.textDefault

/**
 * As a data class, two bodies built from equal state, callback and format compare equal.
 */
internal data class OverAskCardBody(
    private val state: FullBet,
    private val onAction: OverAskCallback,
    private val oddsFormat: OddsFormatOptions
) {
    /**
     * Being a ColumnScope extension, this can only be called from inside another Column's content,
     * where it adds its own nested Column.
     */
    @Composable
    operator fun ColumnScope.invoke() = Column(
        modifier = Modifier.padding(
            start = AppSpacing.horizontal,
            top = AppSpacing.vertical,
            end = AppSpacing.horizontal,
            bottom = AppSpacing.horizontal
        ),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.horizontal),
        horizontalAlignment = Alignment.CenterHorizontally
        ) {
        // When bet info is null, the info item is skipped and the column starts with the
        // notification row.
        val betInfo = state.betUiData

        // Bet meta information (optional)
        if (betInfo != null) {
            // This bottom padding adds to the column's spacedBy gap, so the info item sits further
            // from the notification row than the other children sit from each other.
            overAskBetInfoItem(
                Modifier.padding(bottom = AppSpacing.horizontal),
                betData = betInfo,
                oddsFormat = oddsFormat
            )
        }

        // Notification row - inline message
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ColorPalette.cardBackground, RoundedCornerShape(AppSpacing.horizontal))
                .padding(AppSpacing.horizontal),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.horizontal),
            verticalAlignment = if (state.wagerData.preApprovedWager.isEmpty())
                Alignment.Top
            else
                Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_notification),
                contentDescription = "Bet notification icon",
                modifier = Modifier.size(AppSpacing.iconSize),
                tint = ColorPalette.iconTint
            )

            // This uses the same emptiness test as the row alignment above: an empty pre-approved
            // wager gives a one-argument message with top alignment, otherwise a two-argument
            // message (total wager, then pre-approved wager) centered vertically.
            val newWagerText = if (state.wagerData.preApprovedWager.isEmpty()) {
                stringResource(R.string.num_doesnt_meet_amount, state.wagerData.totalWager)
            } else {
                stringResource(
                    R.string.num_is_below_amount,
                    state.wagerData.totalWager,
                    state.wagerData.preApprovedWager
                )
            }
            // The fixed test tag lets UI tests find this message whichever string was chosen.
            textDefault(
                text = newWagerText,
                textAlign = TextAlign.Start,
                textStyle = ComposeTextStyles.searchHint,
                modifier = Modifier.testTag("Over_ask_full_state_card_notification")
            )
        }

        // Options section
        overAskOptionsLayout(
            wagerData = state.wagerData,
            options = state.options,
            onAction = onAction
        )
    }
}
