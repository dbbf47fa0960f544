/*
 * Sends each clicked search item string to the search manager's remove handler.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager

internal class RemoveSearchItemAction(private val holder: CategoryDetailsActions) : (String) -> Unit {
    /**
     * Throws ClassCastException unless searchInputs on a CasinoScreenStateManager is a
     * SearchStateManager.
     */
    override fun invoke(it: String) {
        ((holder as CasinoScreenStateManager).searchInputs as SearchStateManager).onRemoveSearchItemClick(it)
    }
}
