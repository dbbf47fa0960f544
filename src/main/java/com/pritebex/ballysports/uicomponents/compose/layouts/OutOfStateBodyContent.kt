/*
 * Wraps OutOfStateBody in a composable lambda object that captures the modifier, page, UI data and
 * locale once, so the body can be passed to any slot that takes composable content.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.InfoPage
import app.locale3.InfoPageLocale
import app.productmap.OutOfStateUIData

internal class OutOfStateBodyContent(
    private val modifier: Modifier,
    private val state: InfoPage,
    private val style: OutOfStateUIData,
    private val callbacks: InfoPageLocale,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callbacks field is passed on as the locale argument.
        OutOfStateBody(
            modifier = modifier,
            infoPage = state,
            outOfStateUIData = style,
            locale = callbacks
        )
    }

}
