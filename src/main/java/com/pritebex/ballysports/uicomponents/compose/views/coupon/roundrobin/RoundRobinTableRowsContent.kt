/*
 * Draws one tab for each round-robin group that has a type, using the shared selectionState to
 * show which tab is active.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTabView
import coupon2.RoundRobinGroup

class RoundRobinTableRowsContent(
    private val items: List<RoundRobinGroup>,
    private val selectionState: MutableIntState
) {

    @Composable
    fun Content() {
        // Groups with a null roundRobinType get no tab, but they still take up an index, so i can
        // skip values.
        items.forEachIndexed { i, betOptions ->
            betOptions.roundRobinType?.let {
                BaseTabView(
                    modifier = Modifier.size(AppSpacing.tabSize),
                    selectedContentColor = i,
                    unselectedContentColor = selectionState.intValue,
                    text = pluralStringResource(it.pluralsRes, it.ordinal + 1, it.ordinal + 1),
                    onClick = { selectionState.intValue = it }
                )
            }
        }
    }
}
