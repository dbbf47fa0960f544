/*
 * Turns an optional checked-change callback into a non-null one that does nothing when absent.
 */
package com.pritebex.ballysports.account.presentation.myAccount

class OptionItemCheckedChange(
    private val onCheckedChange: ((Boolean) -> Unit)?,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onCheckedChange?.invoke(checked)
    }
}
