/*
 * Handles a toggle's checked change in two steps: it first records the new value in a shared
 * Ref.BooleanRef, then launches a coroutine in the given scope that reports the toggle and the
 * value to the suspending onToggle callback.
 */
package com.pritebex.jalvedor.presentation.views

import com.pritebex.jalvedor.presentation.enums.JalvedorOddsChangeToggles
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wrapper class for Option toggle item checked change event.
 */
internal class OptionToggleItemCheckedChange(
    private val checkedState: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val onToggle: suspend (JalvedorOddsChangeToggles, Boolean) -> Unit,
    private val toggle: JalvedorOddsChangeToggles
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The value is written before the launch, so readers of checkedState see it at once, even
        // while onToggle is still pending.
        checkedState.element = value
        // onToggle is a suspend function and cannot be called directly from this non-suspending
        // handler; launch runs it in the scope, and invoke returns without waiting.
        scope.launch {
            onToggle(toggle, value)
        }
    }
}
