/*
 * Binds one enum option to a callback, giving a no-argument click handler that reports that
 * option.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

class SettingsSelectionViewOptionClick(
    private val option: Enum<*>,
    private val onSelected: (Enum<*>) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onSelected(option)
    }
}
