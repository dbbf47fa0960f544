/*
 * Stateless singleton action whose invoke does nothing.
 */
package com.pritebex.ballysports.presentation.dialog

internal object DialogLayoutAction44 : () -> Unit {
    override fun invoke() {
    }
}
