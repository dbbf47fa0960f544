package resetpassword

import com.pritebex.ballysports.helpers.models.enums.ResetPasswordType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Which reset-password form the next reset shows: DeeplinkManager sets it from the reset link
 * (STRICT when the link requires the date of birth and postal code), ResetPasswordViewModel reads it.
 */
class ResetPasswordHandler {
    private val type = MutableStateFlow(ResetPasswordType.BASIC)
    val resetPasswordType: StateFlow<ResetPasswordType> = type

    fun setResetPasswordType(resetPasswordType: ResetPasswordType) {
        type.value = resetPasswordType
    }
}
