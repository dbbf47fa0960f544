/*
 * Forwards each string to block unchanged, calling it once per invoke.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class TextFormInputViewValueChangeAdapter(val block: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(value: String) {
        block(value)
    }
}
