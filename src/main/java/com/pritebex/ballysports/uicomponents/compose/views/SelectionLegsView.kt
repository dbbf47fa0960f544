/*
 * Renders one caption line per leg in a column, and every line carries the same test tag.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.layout3.SameGameParlaySelection
import app.typography.ComposeTextStyles
import dimens.Dimens

/** The legs of a same game parlay, one line each: the selection, then its market. */
@Composable
fun SelectionLegsView(modifier: Modifier = Modifier, legs: List<SameGameParlaySelection>) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingXSmall)) {
        // Null labels are dropped before joining, so a leg with only a selection label shows it
        // without a dangling separator. With both labels it reads, for example, "Over 2.5 - Total
        // Goals". With neither it is an empty line, and an empty list gives an empty column.
        legs.forEach { leg ->
            Text(
                text = listOfNotNull(leg.selectionLabel, leg.marketLabel).joinToString(" - "),
                modifier = Modifier.testTag("Jalvedor_selection_leg"),
                style = ComposeTextStyles.captionMedium,
            )
        }
    }
}
