/*
 * Packages the inputs of one SettingsSelectionView call into a composable function object;
 * invoking it renders the view with the settings, option, selection and callback given at
 * construction.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import settingsoption.BaseSettingsOption as SettingsOption

class SettingsSelectionViewRestart(
    private val settings: SportsbookSettings,
    private val option: SettingsOption,
    private val selection: SettingsOption,
    private val onSelected: (SettingsOption) -> Unit
) : @Composable () -> Unit {

    /**
     * No state is held beyond these vals, so each invocation produces identical output for
     * identical captured values.
     */
    @Composable override fun invoke() {
        SettingsSelectionView(settings, option, selection, onSelected)
    }
}
