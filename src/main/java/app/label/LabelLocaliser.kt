package app.label

import app.casino.presentation.CurrentButtons
import app.casino.presentation.FilterType
import app.casino.presentation.SortType
import app.domain.config3.DomainSortFilterConfig
import app.sort.SortOptionsProvider
import localisation.LabelLocaliseManager

/**
 * Holds a LabelLocaliseManager and is used through SortFilterMapper.
 */
class LabelLocaliser(
    val labelLocaliseManager: LabelLocaliseManager,
) : SortFilterMapper {
    /**
     * With sorting and filtering enabled, the bar's filter button and its sort button (its menu of
     * sort options, none picked); otherwise no buttons. No filter is applied yet.
     */
    override fun convertSortFilters(sortFilterConfig: DomainSortFilterConfig): CurrentButtons {
        val buttons = if (sortFilterConfig.sortFilterEnabled) {
            listOf(
                FilterType(labelLocaliseManager.translate("game_filter"), labelLocaliseManager.translate("sort_by_icon")),
                SortType(
                    labelLocaliseManager.translate("sort_by_chip_text"),
                    sortOptions = SortOptionsProvider(labelLocaliseManager).buildSortOptions(),
                    sortByContentDescription = labelLocaliseManager.translate("sort_by_icon")
                )
            )
        } else emptyList()
        return CurrentButtons(buttons, emptyList())
    }
}
