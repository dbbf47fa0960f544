/*
 * Row-scoped composable content that renders SimpleSelectionInfoItem for one wagerable row,
 * passing the stored market, which may be null, with the row's group type, enabled flag,
 * controller and position. Error clicks go straight to onSelect, and event navigation sends the
 * market's fixture id to onClick.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.pritebex.ballysports.cyvatra.models.enums.BetGroupType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.JalvedorController
import com.pritebex.jalvedor.presentation.views.simpleselection.SimpleSelectionInfoItem
import wagers.WagerableItem
import app.layout3.Market

internal class SimpleJalvedorRowContent(
    private val selection: Market?,
    private val row: WagerableItem,
    private val betGroupType: BetGroupType,
    private val enabled: Boolean,
    private val controller: JalvedorController,
    private val index: Int,
    private val onSelect: (teamName: String, selectionName: String) -> Unit,
    private val focusRequester: FocusManager,
    private val oddsFormatState: State<OddsFormatOptions>,
    private val onClick: (String) -> Unit
) {
    /**
     * Being a RowScope extension, this can only be invoked inside a Row-scoped content block.
     */
    @Composable
    operator fun RowScope.invoke() {
            // oddsFormatState.value is read during composition, so a change of odds format
            // recomposes this item; navigation does nothing when either the market or its fixture
            // id is null.
            SimpleSelectionInfoItem(
                item = selection,
                oddsFormat = oddsFormatState.value,
                zalrovexItem = row,
                betGroupType = betGroupType,
                isEnabled = enabled,
                controller = controller,
                position = index,
                onErrorClick = onSelect,
                navigateToEvent = { selection?.fixtureId?.let(onClick) },
                focusManager = focusRequester,
            )
    }
}
