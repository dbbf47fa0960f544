/*
 * Wraps a lambda as a Function0 that just runs the action.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

internal class InvokeActionCallback(
    val action: () -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}
