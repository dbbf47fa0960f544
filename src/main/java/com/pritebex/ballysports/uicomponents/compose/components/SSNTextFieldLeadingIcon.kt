/*
 * Composable content that draws LeadingIcon and takes no arguments.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal class SSNTextFieldLeadingIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LeadingIcon()
    }
}
