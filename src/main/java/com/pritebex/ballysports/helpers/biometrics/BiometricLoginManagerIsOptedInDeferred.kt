/*
 * Reads the saved opt-in flag, passing true along with the key.
 */
package com.pritebex.ballysports.helpers.biometrics

import preferences.PreferenceKeys

suspend fun BiometricLoginManager.isOptedInDeferred() = dataStoreRepository.get(
    PreferenceKeys.optInKey, true
)
