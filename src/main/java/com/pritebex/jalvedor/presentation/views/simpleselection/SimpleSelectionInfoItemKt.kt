/*
 * Draws one selection entry as a white column: a padded inner column holds the selection details
 * and, for single bets, the bet row, and a full-width divider sits beneath it. The odds changes
 * shown with the details are read from the controller's odds update manager, keyed by selection id
 * and collected in a lifecycle-aware way. Focus movement and error display are passed on to the
 * single-bet row.
 */
package com.pritebex.jalvedor.presentation.views.simpleselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.layout3.Market
import app.layout3.SimpleSelection
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.SelectionInfoItem
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.singleBetItemView
import wagering.ZalrovexItem
import odds.OddsChanges

/**
 * Renders one jalvedor entry. Position is passed through as the single-bet row index.
 */
@Composable
public fun SimpleSelectionInfoItem(
    item: Market?,
    oddsFormat: OddsFormatOptions,
    zalrovexItem: ZalrovexItem,
    betGroupType: BetGroupType,
    isEnabled: Boolean,
    controller: JalvedorController,
    position: Int,
    onErrorClick: (String, String) -> Unit,
    navigateToEvent: () -> Unit,
    focusManager: FocusManager
) {
    Column(
        modifier = Modifier.background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacedBy gap only appears between children that are actually emitted, so a lone
        // child gets no extra space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppSpacing.horizontal,
                    vertical = AppSpacing.vertical
                ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.vertical),
            horizontalAlignment = Alignment.Start
        ) {
            // A null item, or any Market that is not a SimpleSelection, skips the details block,
            // while the single-bet row below can still render. A null selectionId also ends in the
            // default OddsChanges.
            if (item is SimpleSelection) {
                // Falls back to default odds changes when no flow is tracked for the selection
                val oddsChanges = item.selectionId?.let { selectionId ->
                    controller.jalvedorErrorHandler.oddsUpdateManager.selectionStates[selectionId]
                        ?.collectAsStateWithLifecycle()
                        ?.value
                } ?: OddsChanges()

                // The smart cast from the is-check is what lets item be passed here as a
                // SimpleSelection.
                SelectionInfoItem(
                    data = item,
                    oddsFormat = oddsFormat,
                    oddsChanges = oddsChanges,
                    navigateToEvent = navigateToEvent
                )
            }
            // Other group types show only the details and the divider. The caller's position
            // becomes the row index.
            if (betGroupType == BetGroupType.SINGLE) {
                singleBetItemView(
                    enabled = isEnabled,
                    controller = controller,
                    zalrovexItem = zalrovexItem,
                    index = position,
                    onErrorShown = onErrorClick,
                    nextFocus = focusManager
                )
            }
        }
        // The divider sits outside the padded column, so it spans the full width. It is drawn even
        // when both inner blocks are skipped.
        HorizontalDivider(
            color = ColorPalette.divider
        )
    }

}
