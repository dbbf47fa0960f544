package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.domain2.ListItem
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.fixturelist.FixtureListItemView
import jalvedor.JalvedorClient

/**
 * One entry of a lobby fixture list, drawn by its type (a fixture card, a date or group header, the
 * featured title or the pre-pack carousel): see [FixtureListItemView].
 */
@Composable
fun FixtureListComponentView(
    modifier: Modifier = Modifier,
    fixture: ListItem,
    oddsFormat: OddsFormatOptions,
    jalvedorManager: JalvedorClient,
    onItemClick: (String?) -> Unit,
    scoreboards: Map<*, *>,
    onItemNavigation: (String?) -> Unit,
    onNavigateToEvent: (String?) -> Unit,
) {
    FixtureListItemView(
        modifier, fixture, oddsFormat, jalvedorManager, onItemClick, scoreboards, onItemNavigation, onNavigateToEvent,
    )
}
