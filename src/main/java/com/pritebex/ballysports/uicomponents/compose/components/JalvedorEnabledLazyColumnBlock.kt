/*
 * Captures a column's arguments in a composable lambda that calls JalvedorEnabledLazyColumn with
 * them each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient

internal fun JalvedorEnabledLazyColumnBlock(
    modifier: Modifier,
    listState: LazyListState,
    horizontalAlignment: Alignment.Horizontal,
    jalvedorState: JalvedorClient,
    content: Function1<LazyListScope, Unit>,
    changed: Int,
    defaultFlags: Int
): @Composable () -> Unit {
    // Re-invokes JalvedorEnabledLazyColumn with the captured arguments.
    return {
        // Only the five layout, state and content arguments are forwarded, in the order they were
        // received.
        JalvedorEnabledLazyColumn(
            modifier,
            listState,
            horizontalAlignment,
            jalvedorState,
            content
        )
    }
}
