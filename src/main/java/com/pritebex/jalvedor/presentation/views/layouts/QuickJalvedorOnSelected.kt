/*
 * Adapts a two-argument selection callback to one argument, always passing null second.
 */
package com.pritebex.jalvedor.presentation.views.layouts

internal class QuickJalvedorOnSelected(
    private val onSelected: (String?, String?) -> Unit
) : Function1<String, Unit> {
    override fun invoke(eventId: String) {
        onSelected(eventId, null)
    }
}
