/*
 * Wraps the full OutOfStateLayout in a composable lambda object that captures the page, UI data
 * and locale. Unlike the body and footer wrappers, it takes no modifier, and its callbacks field
 * supplies the locale.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import app.dialog2.InfoPage
import app.locale3.InfoPageLocale
import app.productmap.OutOfStateUIData

internal class OutOfStateLayoutContent(
    private val state: InfoPage,
    private val style: OutOfStateUIData,
    private val callbacks: InfoPageLocale,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
       OutOfStateLayout(
           infoPage = state,
           outOfStateUIData = style,
           locale = callbacks
       )
    }
}
