/*
 * Shows a horizontally scrolling row of filter chips whose selected state comes from the
 * selector's selection flow, and sends chip taps back to that selector. The collected selection
 * drives two things: an effect that scrolls the first selected item into view, and each chip's
 * selected flag. A tap toggles the item on the controller before the optional callback receives
 * its index.
 */
package com.pritebex.ballysports.uicomponents.compose.components.filters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.belsanor.BelsaNorSelector
import app.logging.Log2
import app.logging.Logger2
import app.numeric.ColorDefaults
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.theme4.ChipColors
import app.theme4.ChipDefaults
import androidx.compose.ui.unit.Dp

@Composable
fun BaseFilterChipItem(
    modifier: Modifier = Modifier,
    filterList: List<Any>,
    filterController: BelsaNorSelector,
    chipColors: ChipColors = ChipDefaults.colors(
        ColorDefaults.neutral,
        ColorPalette.secondary,
        ColorPalette.primary,
        ColorDefaults.neutral
    ),
    itemPadding: Dp? = null,
    onFilterClick: ((index: Int) -> Unit)? = null,
    content: @Composable ((item: Any) -> Unit),
) {
    // Collection stops while the lifecycle is below started; reading the State in the effect and
    // the chips ties both to each emitted selection.
    val selectedItems = filterController.selectionFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Scroll to the first selected item when it is outside the visible range.
    LaunchedEffect(selectedItems.value) {
        // Matching uses contains, so element equality decides selection; with nothing selected
        // this is -1 and no scroll happens.
        val selectedItemIndex = filterList.indexOfFirst { selectedItems.value.contains(it) }
        if (selectedItemIndex >= 0) {
            // With visible items 3 to 7, a selected index of 9 scrolls but 5 does not; with
            // nothing laid out, the last index falls back to 0, so any index above 0 scrolls.
            if (listState.firstVisibleItemIndex > selectedItemIndex ||
                selectedItemIndex > listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            )
                // A rejected scroll target is caught here so the effect does not fail composition.
                try {
                    listState.animateScrollToItem(selectedItemIndex, 0)
                } catch (ignored: IllegalArgumentException) {
                    Log2.tag("BaseChipFilterItem")
                    ignored.toString()
                    Logger2.logError()
                }
        }
    }
    LazyRow(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = AppSpacing.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing)
    ) {
        // The index passed to onFilterClick is the item's position in filterList.
        itemsIndexed(filterList) { index, item ->
            FilterChip(
                modifier = if (itemPadding != null) Modifier.padding(itemPadding) else Modifier,
                selected = selectedItems.value.contains(item),
                onClick = {
                    filterController.toggleItem(item)
                    onFilterClick?.invoke(index)
                },
                label = {
                     content(item)
                },
                shape = RoundedCornerShape(22),
                colors = chipColors,
                border = null
            )
        }
    }
}
