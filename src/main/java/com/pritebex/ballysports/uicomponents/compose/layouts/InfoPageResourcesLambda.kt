package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer
import infopage.InfoPage

internal class InfoPageResourcesLambda(private val infoPage: InfoPage) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Same output as InfoPageLayoutLambda: MultipleLoginAttemptsAccountLockedLayout with the
        // captured page, whatever the Composer arguments.
        MultipleLoginAttemptsAccountLockedLayout(infoPage)
    }

}
