/*
 * Replays a HeadersRow call from a stored modifier and a header list whose entries may be null.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Restart block for HeadersRow with the captured arguments.
 */
internal class HeadersRowLambda(
    private val modifier: Modifier,
    private val headers: List<String?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each null header is mapped to an empty string, so the list keeps its size and order.
        HeadersRow(modifier, headers.map { it.orEmpty() })
    }
}
