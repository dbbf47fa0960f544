/*
 * Draws one dropdown row inside a fixed-height column that fills the remaining row width. The row
 * shows the option text, plus the group label followed by " >" when the option belongs to a
 * multiple-address group. The index is compared against the size of items.values to choose the
 * edge padding and whether a divider follows, so it must be the option's position in that same
 * list.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.fullstory.compose.fsMask
import app.dropdown.model.DropDownOption
import app.search.model.TextFieldState
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

internal class AddressFinderDropDownTextFieldItemContent(
    private val index: Int,
    private val items: TextFieldState,
    private val item: DropDownOption
) : @Composable (@ParameterName(name = "scope") RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Weight 1 with fill true makes the column take all the horizontal space left in the menu
        // item's row.
        val weightModifier = with(scope) { Modifier.fsMask().weight(1.0f, true) }
        val paddingItem = weightModifier.height(AppSpacing.dropDownItemHeight)
        // The first item gets no top padding and the last one no bottom padding
        val paddingTop = if (this.index == 0) 0.dp else AppSpacing.spacingDefault
        // With three values, index 0 gets top 0 and default bottom, index 1 gets default on both
        // sides, and index 2 gets default top and bottom 0; with a single value both are 0.
        val paddingBottom = if (this.index == this.items.values.size - 1) 0.dp else AppSpacing.spacingDefault
        Column(
            modifier = paddingItem,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .height(AppSpacing.dropDownRowHeight)
                    .padding(AppSpacing.spacingDefault, paddingTop, AppSpacing.spacingDefault, paddingBottom),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AppText(item.text, textAlign = TextAlign.Start, style = ComposeTextStyles.optionText)
                val group = item.group
                if (group != null && group.isMultipleAddress) {
                    // A null label still shows the " >" marker on its own.
                    AppText((group.label ?: "") + " >", style = ComposeTextStyles.optionGroupText)
                }
            }
            // Uses the same bound as paddingBottom, so every row except the last is followed by a
            // 1dp divider.
            if (index < items.values.size - 1) {
                Divider(color = ColorPalette.dividerColor, thickness = 1.dp)
            }
        }
    }
}
