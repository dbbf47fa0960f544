package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.state.CasinoScreenStateManager
import app.casino.state.CategoryDetailsActions
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager.SearchStateManager

/**
 * Forwards the clicked search item; same cast requirements as RemoveSearchItemAction, else
 * ClassCastException.
 */
internal class SelectSearchItemAction(private val holder: CategoryDetailsActions) : (String) -> Unit {
    override fun invoke(it: String) {
        ((holder as CasinoScreenStateManager).searchInputs as SearchStateManager).onSearchItemClick(it)
    }
}
