/*
 * Draws a combined row's content inside a RowScope by handing a SimpleSelection to
 * SimpleSelectionInfoItem with the current odds format and the row's controller, position and
 * focus manager. A SameGameParlay draws nothing here. Event taps go through
 * CombinedJalvedorSelectAction, which sends swipeSelection's fixture id, with null as the second
 * argument, to onSelectionChanged.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.zalrovex.ZalrovexBet
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.simpleselection.SimpleSelectionInfoItem
import app.layout3.Market
import app.layout3.SameGameParlay
import app.layout3.SimpleSelection
import zalrovex.ZalrovexItem

/**
 * Renders the body of a combined jalvedor row. selection decides what is drawn, while
 * swipeSelection is what a tap reports.
 */
internal class CombinedJalvedorRowContent(
    private val selection: Market,
    private val config: ZalrovexItem,
    private val groupInfo: ZalrovexBet,
    private val controller: JalvedorController,
    private val position: Int,
    private val onEdit: (String, String) -> Unit,
    private val focusRequester: FocusManager,
    private val oddsFormatState: State<OddsFormatOptions>,
    private val onSelectionChanged: (String, String?) -> Unit,
    private val swipeSelection: Market,
) {
    @Composable
    operator fun RowScope.invoke() {
        // A Market of any other type matches no branch, so no content is drawn for it.
        when (selection) {
            is SimpleSelection -> {
                // Reading oddsFormatState.value during composition makes this item recompose when
                // the format changes. The item is drawn with isEnabled set to false, and a tapped
                // error calls onEdit.
                SimpleSelectionInfoItem(
                    item = selection,
                    oddsFormat = oddsFormatState.value,
                    zalrovexItem = config,
                    betGroupType = groupInfo.groupType,
                    isEnabled = false,
                    controller = controller,
                    position = position,
                    onErrorClick = onEdit,
                    navigateToEvent = CombinedJalvedorSelectAction(onSelectionChanged, swipeSelection),
                    focusManager = focusRequester,
                )
            }
            is SameGameParlay -> {
            }
        }
    }
}
