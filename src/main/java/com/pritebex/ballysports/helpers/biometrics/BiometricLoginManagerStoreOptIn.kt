/*
 * Saves the user's biometric opt-in choice under the opt-in preference key.
 */
package com.pritebex.ballysports.helpers.biometrics

import preferences.PreferenceKeys

suspend fun BiometricLoginManager.storeOptIn(optedIn: Boolean) {
    dataStoreRepository.edit(PreferenceKeys.optInKey, optedIn)
}
