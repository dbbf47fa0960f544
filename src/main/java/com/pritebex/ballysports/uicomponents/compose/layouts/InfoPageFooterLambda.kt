/*
 * Captures a modifier and an InfoPage, and when invoked as a composable renders InfoPageFooter
 * with exactly those two arguments.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import infopage.InfoPage

internal class InfoPageFooterLambda(
    private val modifier: Modifier,
    private val infoPage: InfoPage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = InfoPageFooter(
        modifier = modifier,
        infoPage = infoPage
    )
}
