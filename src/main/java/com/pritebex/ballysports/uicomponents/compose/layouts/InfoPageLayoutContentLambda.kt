/*
 * Defers rendering: invoking it as a composable calls InfoPageLayout with the captured InfoPage.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import infopage.InfoPage

internal class InfoPageLayoutContentLambda(
    private val infoPage: InfoPage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = InfoPageLayout(
        infoPage = infoPage,
    )
}
