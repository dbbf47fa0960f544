/*
 * Composable function object that renders MultipleLoginAttemptsAccountLockedLayout for the info
 * page it was built with.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import infopage.InfoPage

internal class InfoPageLayoutLambda(private val infoPage: InfoPage) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MultipleLoginAttemptsAccountLockedLayout(infoPage)
    }

}
