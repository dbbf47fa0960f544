/*
 * Binds one filter to onClick; AppliedFiltersRowLambda uses it as the icon's click action, passing
 * that filter each time.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import kotlin.jvm.internal.Lambda
import app.casino.presentation.LabelProvider

internal class AppliedFiltersClickLambda(
    private val onClick: (LabelProvider) -> Unit,
    private val filter: LabelProvider
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        onClick(filter)
    }

}
