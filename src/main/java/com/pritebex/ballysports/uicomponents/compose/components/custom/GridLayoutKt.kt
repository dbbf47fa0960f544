/*
 * Lays out items in a grid of equal-width cells, row by row. For each cell it calls gridItemView
 * with the item's index, and the caller draws from its own list. The row count is the item count
 * divided by columns, rounded up. It is capped by maxRows when that is nonzero, and items past the
 * last shown row are not drawn.
 */
package com.pritebex.ballysports.uicomponents.compose.components.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import kotlin.math.ceil

@Composable
fun <T> GridLayout(columns: Int, itemList: List<T>, maxRows: Int = 0, gridItemView: @Composable (Int) -> kotlin.Unit) {
    // For example, 7 items in 3 columns gives ceil(2.33) = 3 rows.
    var size = ceil((itemList.size.toDouble() / columns)).toInt();
    // A maxRows of 0 means no cap. With 7 items, 3 columns and maxRows 2, only indices 0 to 5 are
    // shown.
    if (maxRows != 0 && maxRows < size) {
        size = maxRows;
    }
    Column(Modifier.fillMaxSize(1f), Arrangement.Top, Alignment.Start/* compose.ui.Alignment.Companion.Start */) {
        for(rowIndex in 0 until size) {
            // Vertical padding is dropped when there is at most one item.
            Row(
                Modifier.fillMaxSize(1f).padding(AppSpacing.spacing, if (itemList.size > 1) AppSpacing.spacing else 0.dp),
                Arrangement.Start,
                Alignment.Top/* compose.ui.Alignment.Companion.Top */
            ) {
                for(cellIndex in 0 until columns) {
                    // Indices run row by row, so with 3 columns, row 1 cell 2 is item 5.
                    val itemIndex = (rowIndex * columns) + cellIndex;
                    if (itemIndex < itemList.size) {
                        Box(Modifier.weight(1f, true), Alignment.TopStart/* compose.ui.Alignment.Companion.TopStart */) {
                            gridItemView.invoke(itemIndex);
                        }
                    } else {
                        // Empty trailing cells take a spacer of the same weight, so a short last
                        // row keeps full-row cell widths.
                        Spacer(Modifier.weight(1f, true));
                    }
                }
            }
        }
    }
}
