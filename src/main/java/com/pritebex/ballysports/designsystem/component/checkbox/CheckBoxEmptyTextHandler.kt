/*
 * Default onTextChange for BaseStatefulCheckBox, a single shared object that ignores every string.
 */
package com.pritebex.ballysports.designsystem.component.checkbox

internal object CheckBoxEmptyTextHandler : Function1<String, Unit> {
    public override operator fun invoke(text: String) {
        // Default callback: does nothing.
    }
}
