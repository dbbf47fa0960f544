package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import categorydetails.CategoryDetailEvents
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager
import app.casino.presentation.TextProvider

internal class HeaderTitleLambda4(
    private val viewModel: CategoryDetailEvents
) : Function1<TextProvider?, Unit> {
    /**
     * A null textProvider goes straight to selectSortOption. The cast throws unless viewModel is a
     * CategoryDetailStateManager.
     */
    override operator fun invoke(textProvider: TextProvider?) {
        (viewModel as CategoryDetailStateManager).selectSortOption(textProvider)
    }
}
