package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart block for HeadersRow. Its argument order differs from the constructor: the flags come
 * first and the composer third.
 */
internal class HeadersRowLambda(
    private val changed: Int,
    private val columnCount: Int,
    private val modifier: Modifier,
    private val headers: List<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Restart with the captured flags and the force bit set
        HeadersRow(modifier, headers.map { it.orEmpty() })
    }
}
