/*
 * Keeps the filter selection as a list in a state flow, also exposed through a read-only wrapper;
 * the subclass's chip type decides how toggleItem changes that list.
 */
package app.belsanor

import app.flow.ReadOnlyStateFlow
import flows.StateFlowFactory
import com.pritebex.ballysports.evtavio.domain.enums.SettledBelsaNor
import com.pritebex.ballysports.uicomponents.model.FilterChipTypes

abstract class BelsaNorSelector(currentFilter: SettledBelsaNor?) {
    val selectedFilters = StateFlowFactory.create(emptyList<Any>())

    val selectionFlow = ReadOnlyStateFlow(selectedFilters)

    init {
        currentFilter?.let {
            // A non-null starting filter becomes a one-item selection; null leaves the list empty.
            selectedFilters.value = listOf(it)
        }
    }

    abstract fun getChipType(): FilterChipTypes

    fun toggleItem(item: Any) {
        // Chip type ordinal 0 keeps a single selection, ordinal 1 toggles items in a multi-selection.
        when (this.getChipType().ordinal) {
            0 -> {
                // Toggling the item already selected does nothing, so this mode never clears: [A]
                // stays [A] on A and becomes [B] on B.
                if (!selectionFlow.source.value.contains(item)) {
                    selectedFilters.value = mutableListOf(item)
                }
            }
            1 -> {
                // A fresh copy is edited and then assigned: with [A, B], toggling A gives [B] and
                // toggling C gives [A, B, C].
                val workingList = ArrayList<Any>()
                workingList.addAll(selectedFilters.value)
                if (selectionFlow.source.value.contains(item)) {
                    workingList.remove(item)
                } else {
                    workingList.add(item)
                }
                selectedFilters.value = workingList
            }
        }
    }
}
