/*
 * Single shared no-argument action that does nothing when invoked.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.components

import kotlin.jvm.internal.Lambda

internal object AppliedFiltersNoOpLambda :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
