package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

internal fun JalvedorEnabledLazyColumnItemsLambda(content: Function1<LazyListScope, Unit>, jalvedorItems: State<*>): Function1<LazyListScope, Unit> {
    // Caller content is added first, so the spacer is always last. jalvedorItems.value must be a
    // List, or the cast throws.
    return { scope: LazyListScope ->
        content(scope)

        // A trailing spacer keeps the last items clear of the jalvedor while it holds selections
        if (!(jalvedorItems.value as List<*>).isEmpty()) {
            scope.item(content = JalvedorEnabledLazyColumnSpacerLambda)
        }

        Unit
    }
}
