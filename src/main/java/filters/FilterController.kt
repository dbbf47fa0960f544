package filters

import com.pritebex.ballysports.evtavio.domain.enums.SettledBelsaNor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The period filter of the settled bets (a chip per SettledBelsaNor entry); none is selected at
 * first. The view model refetches the settled tab when the selection changes.
 */
class FilterController {
    private val selectedFilterState = MutableStateFlow<SettledBelsaNor?>(null)
    val selectedFilter: StateFlow<SettledBelsaNor?> = selectedFilterState

    fun selectFilter(filter: SettledBelsaNor?) {
        selectedFilterState.value = filter
    }
}
