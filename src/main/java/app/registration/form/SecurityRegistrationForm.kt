/*
 * Registration step holding one SSN item; buildFields emits both an "ssnMatch" entry and a
 * "twoFactorAuth" entry, and formError travels with the form.
 */
package app.registration.form

import app.form.errors.FormError
import app.registration.items.SecurityRegistrationSSNItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType

data class SecurityRegistrationForm(
    override val items: Items = mapOf(
        InputFieldType.SOCIAL_SECURITY_NUMBER to SecurityRegistrationSSNItem()
    ),
    val formError: FormError? = null
) : RegistrationBaseForm(items) {

    /**
     * Both keys are always in the map; a missing value is stored as null, not left out.
     */
    override fun buildFields(): Map<String, String?> {
        return mapOf(
            "ssnMatch"
                    to getFieldValue(InputFieldType.SOCIAL_SECURITY_NUMBER),
            "twoFactorAuth"
                    to getFieldValue(InputFieldType.TWO_FACTOR_AUTHENTICATION)
        )
    }
}
