/*
 * One shared instance that does nothing when invoked, usable as a default action.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal object TextFormInputViewEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
