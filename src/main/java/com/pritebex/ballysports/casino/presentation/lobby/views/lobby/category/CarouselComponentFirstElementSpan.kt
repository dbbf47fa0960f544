/*
 * A grid span function that gives every item it is applied to the same fixed span, set once by the
 * constructor.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class CarouselComponentFirstElementSpan(private val span: Int) :
    (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(span)
}
