/*
 * Wraps another FilterSelection callback and passes each selection to it unchanged. It adds no
 * behaviour of its own.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import app.casino.presentation.FilterSelection as PresentationFilterSelection

internal class HeaderTitleSortFilterClickAction(
    private val onSelect: Function1<PresentationFilterSelection, Unit>
) : Function1<PresentationFilterSelection, Unit> {
    override operator fun invoke(selection: PresentationFilterSelection) {
        onSelect.invoke(selection)
    }
}
