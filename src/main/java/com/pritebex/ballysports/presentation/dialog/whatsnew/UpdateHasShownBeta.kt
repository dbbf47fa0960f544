/*
 * Persists the stored shown flag as true, so UiStateCombiner returns NOT_VISIBLE on every later
 * evaluation.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import preferences.PreferenceKeys

internal class UpdateHasShownBeta(private val manager: WhatsNewManager) {

    suspend operator fun invoke() {
        manager.dataStoreRepository.edit(key = PreferenceKeys.hasShownWhatsNew, value = true)
    }

}
