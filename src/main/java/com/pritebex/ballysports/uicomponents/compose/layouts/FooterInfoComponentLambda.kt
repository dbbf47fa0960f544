package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composer

internal class FooterInfoComponentLambda(private val text: String, private val onLinkClick: (url: String) -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Ignores the Composer arguments and passes the captured text and link handler straight to
        // the footer.
        FooterInfoComponent(text = text, onUrlClick = onLinkClick)
    }

}
