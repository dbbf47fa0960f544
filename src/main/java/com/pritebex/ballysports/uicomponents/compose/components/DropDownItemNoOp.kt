/*
 * Dropdown selection callback that ignores the chosen option and does nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import app.dropdown.model.DropDownOption

internal object DropDownItemNoOp : Function1<DropDownOption, Unit> {
    override fun invoke(option: DropDownOption) = Unit
}
