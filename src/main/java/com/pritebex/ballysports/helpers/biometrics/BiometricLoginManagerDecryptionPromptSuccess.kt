/*
 * Builds a callback that ignores its string argument and only runs onSuccess.
 */
package com.pritebex.ballysports.helpers.biometrics

fun BiometricLoginManager.decryptionPromptSuccess(onSuccess: () -> Unit): (String) -> Unit = {
    onSuccess()
}
