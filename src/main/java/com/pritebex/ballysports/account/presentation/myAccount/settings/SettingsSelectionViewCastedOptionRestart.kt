/*
 * Captures the four arguments SettingsSelectionView needs (settings, option, current selection and
 * selection callback) and passes them unchanged whenever the object is invoked from a composable
 * context.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import settingsoption.BaseSettingsOption as SettingsOption

class SettingsSelectionViewCastedOptionRestart(
    private val settings: SportsbookSettings,
    private val option: SettingsOption,
    private val selection: SettingsOption,
    private val onSelected: (SettingsOption) -> Unit
) : @Composable () -> Unit {

    /**
     * All fields are read-only, so each call renders the captured values; showing changed data
     * needs a new instance.
     */
    @Composable override fun invoke() {
        SettingsSelectionView(settings, option, selection, onSelected)
    }
}
