/*
 * Renders PageHeader with the stored modifier and optional back and close actions; either action
 * may be null and is passed on unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PageHeaderLambda(private val modifier: Modifier, private val onBackClick: (() -> Unit)?, private val onCloseClick: (() -> Unit)?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageHeader(modifier = modifier, onBackClick = onBackClick, onCloseClick = onCloseClick)
    }

}
