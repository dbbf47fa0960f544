/*
 * Turns a settings view state into a one-argument option callback; each call forwards the option
 * straight to the state's onSelected.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import settingsoption.BaseSettingsOption as SettingsOption
import uistate.SettingsSelectionState as SettingsViewState

class BaseSettingsViewOptionSelected(private val viewState: SettingsViewState) :
    Function1<SettingsOption, Unit> {

    override fun invoke(option: SettingsOption) {
        viewState.onSelected(option)
    }
}
