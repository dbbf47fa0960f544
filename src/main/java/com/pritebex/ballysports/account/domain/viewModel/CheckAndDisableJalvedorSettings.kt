/*
 * Turns the disableJalvedorSettings preference off when it reads true, and treats a missing value
 * as true.
 */
package com.pritebex.ballysports.account.domain.viewModel

import preferences.PreferenceKeys

internal suspend fun SportsbookSettingsViewModel.checkAndDisableJalvedorSettings() {
    if ((dataStoreRepo.get(PreferenceKeys.disableJalvedorSettings, true))) {
        dataStoreRepo.edit(PreferenceKeys.disableJalvedorSettings, false)
    }
}
