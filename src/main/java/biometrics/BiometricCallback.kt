package biometrics

import authentication.AuthenticationResult
import com.bumptech.glide.e_2

internal class BiometricCallback(
    private val onError: ((String) -> Unit)?,
    private val onSuccess: (AuthenticationResult) -> Unit
) : e_2() {
    override fun i0(errString: CharSequence) {
        // When onError is null the error text is dropped; it is converted to String first.
        onError?.invoke(errString.toString())
    }

    override fun j0(result: AuthenticationResult) {
        onSuccess(result)
    }
}
