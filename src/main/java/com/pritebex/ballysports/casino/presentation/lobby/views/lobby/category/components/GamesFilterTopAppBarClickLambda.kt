/*
 * Wraps a no-argument callback as a Lambda; each invoke simply calls onClick.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import kotlin.jvm.internal.Lambda

internal class GamesFilterTopAppBarClickLambda(private val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
