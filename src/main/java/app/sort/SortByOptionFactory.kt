package app.sort

import app.casino.presentation.TextProvider
import localisation.LabelLocaliseManager

/**
 * Builds the sort options of a category (SortOptionsProvider).
 */
interface SortByOptionFactory {
    val labelLocaliseManager: LabelLocaliseManager

    fun buildSortOptions(): List<TextProvider>
}
