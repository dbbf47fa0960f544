/*
 * Stores settings, an option, the current selection and a callback, then renders
 * SettingsSelectionView with exactly those values each time it is invoked inside composition.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import settingsoption.BaseSettingsOption as SettingsOption

class SettingsSelectionViewCastedSelectionRestart(
    private val settings: SportsbookSettings,
    private val option: SettingsOption,
    private val selection: SettingsOption,
    private val onSelected: (SettingsOption) -> Unit
) : @Composable () -> Unit {

    /**
     * Nothing is recomputed here; because every field is a val, a different selection needs a new
     * instance.
     */
    @Composable override fun invoke() {
        SettingsSelectionView(settings, option, selection, onSelected)
    }
}
