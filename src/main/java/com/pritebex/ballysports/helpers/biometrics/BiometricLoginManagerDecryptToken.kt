/*
 * Decrypts the stored encrypted token with the cipher unlocked by a successful biometric prompt
 * and puts the plaintext in ivStateFlow. If decryption fails, it discards the stored token and
 * puts null there.
 */
package com.pritebex.ballysports.helpers.biometrics

import androidx.biometric.BiometricPrompt
import java.nio.charset.Charset

fun BiometricLoginManager.decryptToken(result: BiometricPrompt.AuthenticationResult) {
    // Returns without change if fetchTokenIntoState has not loaded a token yet.
    val encryptedTokenWrapper = encryptedTokenStateFlow.value ?: return
    val cipher = result.cryptoObject?.cipher ?: return

    ivStateFlow.value = try {
        String(cipher.doFinal(encryptedTokenWrapper.cipherText), Charset.defaultCharset())
    } catch (e: Exception) {
        // A stored token that can no longer be decrypted is discarded
        cryptographyManager.clearTokenFromDataStore()
        null
    }

}
