/*
 * Adapts BiometricPrompt's authentication callback to two lambdas. On success the
 * AuthenticationResult is passed through unchanged, and on error only the message is passed on, as
 * a String.
 */
package biometrics

import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationResult

internal class BiometricCallback(
    private val onError: ((String) -> Unit)?,
    private val onSuccess: (AuthenticationResult) -> Unit
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // The errorCode is dropped, and nothing happens when onError is null.
        onError?.invoke(errString.toString())
    }

    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        onSuccess(result)
    }
}
