/*
 * Blanks the stored cipher text from a coroutine, so the call returns before the write finishes.
 */
package com.pritebex.ballysports.helpers.biometrics

import kotlinx.coroutines.launch
import preferences.PreferenceKeys

fun CryptographyManager.clearTokenFromDataStore() {
    coroutineScope.launch {
        dataStoreRepository.edit(PreferenceKeys.cipherTextKey, "")
    }
}
