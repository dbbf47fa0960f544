/*
 * Behaves like InfoPageLayoutLambda: invoking it renders MultipleLoginAttemptsAccountLockedLayout
 * for the stored info page.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import infopage.InfoPage

internal class InfoPageResourcesLambda(private val infoPage: InfoPage) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MultipleLoginAttemptsAccountLockedLayout(infoPage)
    }

}
