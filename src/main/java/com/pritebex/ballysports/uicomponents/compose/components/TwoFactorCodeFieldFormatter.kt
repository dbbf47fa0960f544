/*
 * Function object that passes each string it gets, unchanged, to onValueChange.
 */
package com.pritebex.ballysports.uicomponents.compose.components

class TwoFactorCodeFieldFormatter(private val onValueChange: (String) -> Unit) : (String) -> Unit {

    override fun invoke(value: String) {
        onValueChange(value)
    }
}
