/*
 * Collects the account step's email and password inputs into the request map under the keys
 * "email" and "password". formError is an optional error kept alongside the items.
 */
package app.registration.form

import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.form.errors.FormError

data class AccountRegistrationForm(
    override val items: Map<InputFieldType, BaseFormItem>,
    val formError: FormError? = null,
): RegistrationBaseForm(items) {

    override fun buildFields(): Map<String, String?> {
        return mapOf(
            "email" to getFieldValue(InputFieldType.EMAIL),
            "password" to getFieldValue(InputFieldType.PASSWORD)
        )
    }

}
