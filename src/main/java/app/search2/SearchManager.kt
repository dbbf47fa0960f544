package app.search2

/**
 * What the search screen and the lobby tell the search state (implemented by SearchStateManager).
 */
interface SearchManager {
    fun getInitialSearchContent()

    fun onQueryValueChange(query: String)

    fun onRemoveSearchItemClick(query: String)

    fun onSearchDoneAction(query: String)

    fun onSearchItemClick(query: String)
}
