/*
 * Builds the lazy row's items for a category's filter and sort chips. An instance is itself a
 * function over LazyListScope: invoke first adds one item per entry of
 * mainPresentationFilterSortType, then one per applied filter. The chips keep no state of their
 * own. Each toggle, choice or clear of the sort menu goes out as a copied SortType through
 * onSortFilterButtonClicked. The menu therefore opens or changes only once the caller passes back
 * an updated buttonList. The private FilterSortChip draws every chip in both groups.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.filter.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.casino.presentation.CurrentButtons
import app.casino.presentation.FilterSelection
import app.casino.presentation.FilterType
import app.casino.presentation.LabelProvider
import app.casino.presentation.PresentationGameProviders
import app.casino.presentation.PresentationMinMaxRangeFilter
import app.casino.presentation.SortType
import app.casino.presentation.TextProvider
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography

/**
 * Content of the category's filter-and-sort row: the filter chip (opens the games filter), the sort
 * chip with its menu of sort options, then one chip per applied filter, each removable.
 */
internal class FilterSortCarouselComponent1(
    private val buttonList: CurrentButtons,
    private val onSortFilterButtonClicked: (FilterSelection) -> Unit,
    private val onButtonCancelIconClick: (FilterSelection) -> Unit,
    private val onSortSelected: (TextProvider?) -> Unit,
    private val onRemoveFilterClicked: (LabelProvider) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Must be called from a lazy row's content builder. The main filter and sort chips always come
     * before the applied-filter chips.
     */
    override fun invoke(lazyRow: LazyListScope) {
        // An entry that is neither a FilterType nor a SortType still takes a slot in the row but
        // draws nothing.
        lazyRow.items(buttonList.mainPresentationFilterSortType) { button ->
            when (button) {
                is FilterType -> FilterSortChip(button.selectedTitle, onClick = { onSortFilterButtonClicked(button) })
                is SortType -> Box {
                    // The chip shows the chosen order once there is one; a click opens or closes the menu.
                    FilterSortChip(
                        text = button.selectedOption?.text ?: button.defaultSortByChipText,
                        onClick = { onSortFilterButtonClicked(button.copy(shouldShowMenuOptions = !button.shouldShowMenuOptions)) },
                        onClear = button.selectedOption?.let {
                            {
                                // The cancel handler gets the button as it was, still holding its
                                // option. After that, the copy with no option and a closed menu is
                                // reported.
                                onButtonCancelIconClick(button)
                                // With selectedOption null, the chip falls back to
                                // defaultSortByChipText and loses its close icon.
                                onSortFilterButtonClicked(button.copy(selectedOption = null, shouldShowMenuOptions = false))
                            }
                        },
                    )
                    // Whether the menu is open comes only from the button's flag. Dismissing
                    // reports a copy with the flag false, and the caller must feed that copy back
                    // to close the menu.
                    DropdownMenu(
                        expanded = button.shouldShowMenuOptions,
                        onDismissRequest = { onSortFilterButtonClicked(button.copy(shouldShowMenuOptions = false)) },
                    ) {
                        // Picking an option calls onSortSelected first, then reports a copy
                        // holding that option with the menu closed. Once fed back, the chip shows
                        // option.text.
                        button.sortOptions.forEach { option ->
                            DropdownMenuItem(
                                text = { Text(option.text) },
                                onClick = {
                                    onSortSelected(option)
                                    onSortFilterButtonClicked(button.copy(selectedOption = option, shouldShowMenuOptions = false))
                                },
                            )
                        }
                    }
                }
                else -> {}
            }
        }
        // Entries that are not LabelProvider are dropped entirely. A stake range of 0.5..100.9
        // reads "0 - 100", because toInt truncates both ends.
        lazyRow.items(buttonList.appliedFiltersButtons.filterIsInstance<LabelProvider>()) { applied ->
            // An applied filter's chip reads its provider or its stake range; its label describes the remove icon.
            val name = when (applied) {
                is PresentationGameProviders -> applied.gameProviderName
                is PresentationMinMaxRangeFilter -> applied.minMaxRange.run { "${start.toInt()} - ${endInclusive.toInt()}" }
                else -> applied.label
            }
            // Tapping the chip itself does nothing. Only the close icon removes the filter,
            // passing the applied filter to onRemoveFilterClicked.
            FilterSortChip(name, onClick = {}, onClear = { onRemoveFilterClicked(applied) }, clearDescription = applied.label)
        }
    }
}

/**
 * One chip of the row: its text, and a close icon when it can be cleared.
 */
@Composable
private fun FilterSortChip(text: String, onClick: () -> Unit, onClear: (() -> Unit)? = null, clearDescription: String? = null) {
    // The palette value is a ULong turned into a Color. That one color is used for the text, the
    // border and the close icon.
    val textColor = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong())
    // Padding comes before clickable, so the 8dp gap after each chip stays outside its tap area.
    Surface(
        modifier = Modifier.padding(end = 8.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, textColor),
        color = Color.White,
    ) {
        // Text and icon are centred vertically inside the chip's inner padding.
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = text, color = textColor, style = LocalBallyTypography.current.filterNameTextStyle)
            // A FilterType chip never gets a close icon. A SortType chip gets one only once an
            // option is selected, and every applied-filter chip has one.
            if (onClear != null) {
                // The icon has its own clickable, so taps on it run onClear instead of the chip's
                // onClick.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = clearDescription,
                    tint = textColor,
                    modifier = Modifier.padding(start = 4.dp).size(16.dp).clickable(onClick = onClear),
                )
            }
        }
    }
}
