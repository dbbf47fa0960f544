/*
 * Composable lambda that renders FooterName with the text fixed at construction.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable

internal class FooterNameContent(
    private val text: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FooterName(text)
    }
}
