package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import com.fullstory.compose.fsUnmask
import runtime.BooleanState
import runtime.Composer
import runtime.ComposerDefaults
import ui.HorizontalAlignment

internal fun JalvedorEnabledLazyColumnContent(
    modifier: Modifier,
    listState: LazyListState,
    horizontalAlignment: HorizontalAlignment,
    content: Function1<LazyListScope, Unit>,
    jalvedorState: BooleanState
): (Composer, Int) -> Unit {
    // When changed masked with 0xb equals 2 and C() returns true, only Q() runs and no list is
    // emitted.
    return { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).Q()
        } else {
            val fullWidthModifier = s_2.d(modifier, 1.0f).fsUnmask()
            val composerImpl = composer as ComposerImpl
            composerImpl.W(-1413888450)
            // The list content is rebuilt only when the content or the jalvedor state changed
            val invalid = composerImpl.h(content) or composerImpl.h(jalvedorState)
            var itemsContent = composerImpl.L()
            // A new items lambda is built only when either key changed or nothing is stored yet.
            // Otherwise the stored instance is reused across passes.
            if (invalid || itemsContent === ComposerDefaults.empty) {
                itemsContent = JalvedorEnabledLazyColumnItemsLambda(content, jalvedorState)
                composerImpl.i0(itemsContent)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = itemsContent as Function1<LazyListScope, Unit>
            composerImpl.u(false)
            a_2.a(fullWidthModifier, listState, null, false, null, horizontalAlignment, null, false, listContent, composerImpl, 0, 220)
        }
    }
}
