package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer
import infopage.InfoPage

internal class InfoPageLayoutLambda(private val infoPage: InfoPage) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Always renders MultipleLoginAttemptsAccountLockedLayout with the captured page; the
        // Composer arguments are unused.
        MultipleLoginAttemptsAccountLockedLayout(infoPage)
    }

}
