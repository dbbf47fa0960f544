/*
 * Wraps a footer text and a link-click callback as a composable function object that renders
 * FooterInfoComponent with both.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
internal class FooterInfoComponentLambda(private val text: String, private val onLinkClick: (url: String) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FooterInfoComponent(text = text, onUrlClick = onLinkClick)
    }

}
