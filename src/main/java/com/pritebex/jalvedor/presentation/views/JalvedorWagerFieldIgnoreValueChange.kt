/*
 * A no-op value-change handler that discards every TextFieldValue passed to it.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.ui.text.input.TextFieldValue as d_2

internal object JalvedorWagerFieldIgnoreValueChange : Function1<d_2, Unit> {
    // Typed changes are ignored.
    override operator fun invoke(newValue: d_2) {
    }
}
