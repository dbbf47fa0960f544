/*
 * Function object that forwards each invocation unchanged to the wrapped onClick callback.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

class ConfigClickAction(val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
