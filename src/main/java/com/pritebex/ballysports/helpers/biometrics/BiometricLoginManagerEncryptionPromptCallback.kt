/*
 * Builds the callback for a successful encryption prompt. It runs onSuccess first, then encrypts
 * the current token with the prompt's cipher and saves the result in the background, so the
 * callback returns before storage finishes.
 */
package com.pritebex.ballysports.helpers.biometrics

import androidx.biometric.BiometricPrompt
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.launch

fun BiometricLoginManager.encryptionPromptCallback(onSuccess: () -> Unit): (BiometricPrompt.AuthenticationResult) -> Unit =
    {
        onSuccess()
        tokenState.value?.let { logIn ->
            it.cryptoObject?.cipher?.let { cipher ->
                try {
                    val cipherText = cipher.doFinal(logIn.toByteArray(StandardCharsets.UTF_8))
                    cryptographyManager.coroutineScope.launch {
                        cryptographyManager.encrypt(cipherText, cipher)
                    }
                } catch (e: Exception) {
                    ln.a_2.c()
                }
                // This runs even when doFinal throws, because the catch block falls through.
                optInStateFlow.value = true
            }
        }
    }
