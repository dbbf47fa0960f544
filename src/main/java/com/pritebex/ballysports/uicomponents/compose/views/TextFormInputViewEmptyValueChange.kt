/*
 * One shared instance that ignores every string value it receives.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal object TextFormInputViewEmptyValueChange : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
