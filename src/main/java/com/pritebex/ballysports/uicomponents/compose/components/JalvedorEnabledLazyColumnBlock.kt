package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import recompose.ChangedFlags
import runtime.Composer
import ui.HorizontalAlignment

internal fun JalvedorEnabledLazyColumnBlock(
    modifier: Modifier,
    listState: LazyListState,
    horizontalAlignment: HorizontalAlignment,
    jalvedorState: JalvedorClient,
    content: Function1<LazyListScope, Unit>,
    changed: Int,
    defaultFlags: Int
): (Composer, Int) -> Unit {
    // Re-invokes jalvedorEnabledLazyColumn with the captured arguments. The incoming Int is
    // ignored, changed gets bit 0 set, and defaultFlags passes unchanged.
    return { composer: Composer, _: Int ->
        ComponentsKt.jalvedorEnabledLazyColumn(
            modifier,
            listState,
            horizontalAlignment,
            jalvedorState,
            content,
            composer,
            ChangedFlags.update(changed or 1),
            defaultFlags
        )

        Unit
    }
}
