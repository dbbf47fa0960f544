/*
 * Click action that forwards each call to the wrapped onClick.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class TextActionClickHandler(val onClick: Function0<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
