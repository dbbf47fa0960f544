/*
 * Turns a remove-filter click carrying a LabelProvider into an onRemovedFilterButtonClicked call
 * on the category detail view model, packaged as a plain function value. It matches
 * ClearFilterClickAction except for the argument type and the method it calls.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import category.CategoryDetailReader as CategoryDetailEvents
import com.pritebex.ballysports.casino.presentation.lobby.viewmodel.details.CategoryDetailStateManager
import app.casino.presentation.LabelProvider

internal class RemoveFilterClickAction(
    private val viewModel: CategoryDetailEvents
) : Function1<LabelProvider, Unit> {
    /**
     * Throws ClassCastException unless viewModel is a CategoryDetailStateManager. The label
     * reaches onRemovedFilterButtonClicked as given.
     */
    override operator fun invoke(label: LabelProvider) {
        (viewModel as CategoryDetailStateManager).onRemovedFilterButtonClicked(label)
    }
}
