package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.layout3.SameGameParlay
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import dimens.Dimens
import event.EventViewData
import tokens.AppTextStyles

/**
 * The head of a same game parlay in the bet slip: its label with the parlay's odds (or the
 * suspended / closed icon), then the event's name and its start, or that it is live. Tapping it
 * opens the event.
 */
@Composable
fun SportJalveDorEventCard(
    modifier: Modifier = Modifier,
    selectionInfo: SameGameParlay,
    oddsFormat: OddsFormatOptions,
    event: EventViewData,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            PritebexText(text = stringResource(R.string.single_game_parlay), style = AppTextStyles.bodyBold)
            Spacer(modifier = Modifier.weight(1f))
            MarketStatusView(status = selectionInfo.status, oddsFormat = oddsFormat, odds = selectionInfo.oddsViewState)
        }
        PritebexText(text = event.name.orEmpty(), style = AppTextStyles.captionMedium)
        val start = if (event.isLive) stringResource(R.string.live, "").trim() else event.startDate.orEmpty()
        PritebexText(text = start, style = AppTextStyles.captionMedium)
    }
}
