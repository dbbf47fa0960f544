/*
 * Registration step holding one SSN item whose value becomes the "ssnMatch" entry of the submitted
 * map; formError travels with the form.
 */
package app.registration.form

import app.form.errors.FormError
import app.registration.items.SecurityRegistrationSSNItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType

data class RegistrationWithIdVerificationForm(
    override val items: Items = mapOf(
        InputFieldType.SOCIAL_SECURITY_NUMBER to SecurityRegistrationSSNItem()
    ),
    val formError: FormError? = null
) : RegistrationBaseForm(items) {

    /**
     * The key is always present, holding null when there is no value.
     */
    override fun buildFields(): Map<String, String?> {
        return mapOf(
            "ssnMatch"
                    to getFieldValue(InputFieldType.SOCIAL_SECURITY_NUMBER)
        )
    }
}
