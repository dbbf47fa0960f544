package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import category.CategoryDetailReader as CategoryDetailEvents
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager
import app.casino.presentation.TextProvider

internal class SortOptionSelectAction(
    private val viewModel: CategoryDetailEvents
) : Function1<TextProvider?, Unit> {
    /**
     * A null textProvider goes straight to onSortOptionSelected. The cast throws unless viewModel is a
     * CategoryDetailStateManager.
     */
    override operator fun invoke(textProvider: TextProvider?) {
        (viewModel as CategoryDetailStateManager).onSortOptionSelected(textProvider)
    }
}
