/*
 * Adapts a plain click callback to a zero-arity Lambda object, calling it unchanged and returning
 * its Unit result.
 */
package com.pritebex.jalvedor.presentation.views.overask

import kotlin.jvm.internal.Lambda

internal class FullOverAskHeaderClickLambda(private val onClick: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onClick.invoke()
}
