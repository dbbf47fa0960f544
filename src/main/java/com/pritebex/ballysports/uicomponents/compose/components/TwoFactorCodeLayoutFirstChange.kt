/*
 * Function object that passes each string it gets, unchanged, to onValueChange.
 */
package com.pritebex.ballysports.uicomponents.compose.components

class TwoFactorCodeLayoutFirstChange(private val onValueChange: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onValueChange(it)
    }
}
