/*
 * Keeps the settings, option, selection and selection callback for one SettingsSelectionView call
 * and replays them, in the same order, whenever invoked from composable code.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import settingsoption.BaseSettingsOption as SettingsOption

class SettingsSelectionViewResourcesRestart(
    private val settings: SportsbookSettings,
    private val option: SettingsOption,
    private val selection: SettingsOption,
    private val onSelected: (SettingsOption) -> Unit
) : @Composable () -> Unit {

    /**
     * The captured values are fixed at construction, so repeated calls draw the same view until a
     * new instance replaces this one.
     */
    @Composable override fun invoke() {
        SettingsSelectionView(settings, option, selection, onSelected)
    }
}
