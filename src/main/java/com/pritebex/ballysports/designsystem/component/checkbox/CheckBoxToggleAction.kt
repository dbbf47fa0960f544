/*
 * Click handler that flips a shared checked state and reports the result.
 */
package com.pritebex.ballysports.designsystem.component.checkbox

import androidx.compose.runtime.MutableState

internal class CheckBoxToggleAction(
    private val checkedState: MutableState<Boolean>,
    private val onCheckedChange: (Boolean) -> Unit
) : Function0<Unit> {
    public override operator fun invoke() {
        // The state is flipped before the callback, so the callback gets the new value: false
        // becomes true, and true is passed.
        checkedState.value = !checkedState.value
        onCheckedChange.invoke(checkedState.value)
    }
}
