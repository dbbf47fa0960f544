/*
 * Captures a modifier, three optional click handlers and a title, and renders InfoPageHeader with
 * them when invoked. A null handler is passed on as null rather than replaced.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class InfoPageHeaderLambda(
    private val modifier: Modifier,
    private val onBackClick: (() -> Unit)?,
    private val onSecondaryClick: (() -> Unit)?,
    private val onPrimaryClick: (() -> Unit)?,
    private val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit = InfoPageHeader(
        modifier = modifier,
        onBackClick = onBackClick,
        onSecondaryClick = onSecondaryClick,
        onPrimaryClick = onPrimaryClick,
        title = title
    )
}
