/*
 * Loads the stored cipher text wrapper into encryptedTokenStateFlow, which decryptToken needs
 * first.
 */
package com.pritebex.ballysports.helpers.biometrics

suspend fun BiometricLoginManager.fetchTokenIntoState() {
    cryptographyManager.getCipherTextFromDataStore().let {
        encryptedTokenStateFlow.value = it
    }
}
