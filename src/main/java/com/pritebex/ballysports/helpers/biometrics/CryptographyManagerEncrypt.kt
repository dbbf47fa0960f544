/*
 * Serializes bytes that are already encrypted, together with the cipher's IV, as JSON and saves
 * them under the cipher text key. It does no encryption itself.
 */
package com.pritebex.ballysports.helpers.biometrics

import app.analytics.CipherTextWrapper
import preferences.PreferenceKeys
import javax.crypto.Cipher

suspend fun CryptographyManager.encrypt(cipherText: ByteArray, cipher: Cipher) {
    gson.toJson(CipherTextWrapper(cipherText, cipher.iv)).let {
        dataStoreRepository.edit(PreferenceKeys.cipherTextKey, it)
    }
}
