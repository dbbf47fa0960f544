package category

import app.casino.presentation.SortType
import app.casino.presentation.FilterSelection
import app.casino.presentation.LabelProvider
import app.casino.presentation.TextProvider
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState

/**
 * Loads a category's "view all" content for the session state, and takes the lobby's sort button clicks
 * (implemented by CategoryDetailStateManager).
 */
interface CategoryDetailReader {
    fun getCategoryDetailContent(categoryId: String?, userState: CasinoDomainSessionState)

    fun onSortButtonClicked(filterSortType: SortType)

    /** The clear icon of a filter or sort chip of the category's title bar. */
    fun onClearIconClick(type: FilterSelection)

    /** The remove icon of an applied filter chip. */
    fun onRemovedFilterButtonClicked(appliedFilter: LabelProvider)

    /** A sort option picked from the sort chip's menu. */
    fun onSortOptionSelected(sortOption: TextProvider?)
}
