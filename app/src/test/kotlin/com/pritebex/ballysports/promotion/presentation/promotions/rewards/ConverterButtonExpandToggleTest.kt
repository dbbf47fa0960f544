/*
 * Checks which of its two actions ConverterButtonExpandToggle runs when invoked, for each expanded
 * state.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import org.junit.Assert.assertEquals
import org.junit.Test

class ConverterButtonExpandToggleTest {
    @Test
    fun aTapCollapsesTheExpandedConverterAndExpandsTheCollapsedOne() {
        val calls = mutableListOf<String>()
        for (expanded in listOf(true, false)) ConverterButtonExpandToggle(expanded, { calls += "expand" }, { calls += "collapse" })()
        // The true pass adds "collapse" first, then the false pass adds "expand".
        assertEquals(listOf("collapse", "expand"), calls)
    }
}
