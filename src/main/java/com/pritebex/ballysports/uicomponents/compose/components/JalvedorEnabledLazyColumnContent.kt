/*
 * Builds a composable lambda that lays out a full-size LazyColumn. Its items are the caller's
 * content followed, through JalvedorEnabledLazyColumnItemsLambda, by a spacer while the jalvedor
 * list is non-empty.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fullstory.compose.fsUnmask

internal fun JalvedorEnabledLazyColumnContent(
    modifier: Modifier,
    listState: LazyListState,
    horizontalAlignment: Alignment.Horizontal,
    content: Function1<LazyListScope, Unit>,
    jalvedorState: State<*>
): @Composable () -> Unit {
    return {
        // fillMaxSize(1.0f) claims all the available width and height, and fsUnmask is chained
        // after it.
        val fullWidthModifier = modifier.fillMaxSize(1.0f).fsUnmask()
        // The list content is rebuilt only when the content or the jalvedor state changed;
        // otherwise the stored instance is reused across passes.
        val listContent = remember(content, jalvedorState) {
            JalvedorEnabledLazyColumnItemsLambda(content, jalvedorState)
        }
        // listState is passed straight through, so the caller owns the scroll position and it
        // outlives recompositions of this lambda.
        LazyColumn(modifier = fullWidthModifier, state = listState, horizontalAlignment = horizontalAlignment, content = listContent)
    }
}
