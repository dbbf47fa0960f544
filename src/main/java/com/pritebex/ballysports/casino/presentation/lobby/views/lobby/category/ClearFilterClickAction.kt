/*
 * Turns a FilterSelection click into an onClearIconClick call on the category detail view model,
 * packaged as a plain function value.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import category.CategoryDetailReader as CategoryDetailEvents
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager
import app.casino.presentation.FilterSelection as PresentationFilterSelection

internal class ClearFilterClickAction(
    private val viewModel: CategoryDetailEvents
) : Function1<PresentationFilterSelection, Unit> {
    /**
     * The cast throws ClassCastException unless viewModel is a CategoryDetailStateManager.
     */
    override operator fun invoke(selection: PresentationFilterSelection) {
        (viewModel as CategoryDetailStateManager).onClearIconClick(selection)
    }
}
