/*
 * Keeps the search query text and a hint derived from it, and exposes both as read-only state
 * flows that onTextChanged updates.
 */
package search.input

import base.BaseViewModel
import flows.ReadOnlyStateFlow
import flows.StateFlowFactory

class SearchInputViewModel (
) : BaseViewModel() {
    val queryState = StateFlowFactory.create("")
    val queryFlow: ReadOnlyStateFlow<String> = ReadOnlyStateFlow(queryState)
    private val hintState = StateFlowFactory.create<String?>(null)
    val hintFlow: ReadOnlyStateFlow<String?> = ReadOnlyStateFlow(hintState)

    /**
     * Hint rules are checked in order: exactly ten digits, such as 1234567890, gives the event
     * hint; only letters, underscores or slashes, such as football/uk, gives the group hint; any
     * other text, including blank text or abc1, sets null.
     */
    fun onTextChanged(text: String) {
        // The query is stored first because both regex checks read queryState.value, not text.
        queryState.value = text
        val hintText: String? = when {
            Regex("^[0-9]{10}$").matches(queryState.value) -> "Open event by id"
            Regex("^[A-Za-z_/]+$").matches(queryState.value) -> "Open group by path"
            text.isBlank() -> null
            else -> null
        }
        hintState.value = hintText
    }
}
