/*
 * Models the confirmation step of registration, where each field is a group of options read by
 * position. With brand marketing enabled, the form holds the required confirmations plus a
 * contact-preferences group; otherwise it holds the required confirmations plus an optional group.
 * buildFields reads each option's current value through getOptionValue and names it for the
 * request, so the keys present depend on isBrandMarketingEnabled. Items default to buildItems for
 * the same flag. A custom map that lacks the group the flag expects makes reading that group
 * throw.
 */
package app.registration.form

import app.form.errors.FormError
import app.registration.items.ConfirmRegistrationOptionalItem
import app.registration.items.ConfirmRegistrationRequiredItem
import app.registration.items.ContactPreferencesItems
import app.support.SupportContactDetails
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

data class ConfirmationRegistrationForm(
    val isBrandMarketingEnabled: Boolean,
    override val items: Map<InputFieldType, BaseFormItem> = buildItems(isBrandMarketingEnabled),
    val formError: FormError? = null,
    val supportContactDetails: SupportContactDetails = SupportContactDetails(null),
    val title: Int,
): RegistrationBaseForm(items) {
    override fun buildFields(): Map<String, String?> {
        // Indices select the option within each input group
        val fields = mutableMapOf<String, String?>(
            "REGISTRATION_AGE" to getOptionValue(InputFieldType.CONFIRM_REQUIRED, 0),
            "REGISTRATION_DETAILS" to getOptionValue(InputFieldType.CONFIRM_REQUIRED, 1),
            "TERMS_AND_CONDITIONS" to getOptionValue(InputFieldType.CONFIRM_REQUIRED, 2),
        )
        // Four channels come from the contact-preferences group, at positions 0 to 3 in the order
        // email, post, SMS, phone.
        if (isBrandMarketingEnabled) {
            fields["brandMarketingEmail"] = getOptionValue(InputFieldType.CONTACT_PREFERENCES, 0)
            fields["brandMarketingPost"] = getOptionValue(InputFieldType.CONTACT_PREFERENCES, 1)
            fields["brandMarketingSms"] = getOptionValue(InputFieldType.CONTACT_PREFERENCES, 2)
            fields["brandMarketingPhone"] = getOptionValue(InputFieldType.CONTACT_PREFERENCES, 3)
        } else {
            // Only two cross-marketing options are sent here: SMS from position 1 and phone from
            // position 0 of the optional group.
            fields["crossMarketingSms"] = getOptionValue(InputFieldType.CONFIRM_OPTIONAL, 1)
            fields["crossMarketingPhone"] = getOptionValue(InputFieldType.CONFIRM_OPTIONAL, 0)
        }
        return fields
    }

    /**
     * Reads the value of the option at index inside the group for inputFieldType. A missing group
     * makes the cast throw, and an index past the group's size throws IndexOutOfBoundsException.
     */
    private fun getOptionValue(inputFieldType: InputFieldType, index: Int): String? {
        val group = items[inputFieldType]?.controller as MultipleInputController
        return group.items[index].valueState.value
    }


    companion object {
        /**
         * Kept in the companion so it can serve as the constructor's default argument. Both
         * variants share CONFIRM_REQUIRED and differ only in the second group.
         */
        private fun buildItems(isBrandMarketingEnabled: Boolean): Map<InputFieldType, BaseFormItem> {
            return if (isBrandMarketingEnabled) {
                mapOf(
                    InputFieldType.CONFIRM_REQUIRED to ConfirmRegistrationRequiredItem(),
                    InputFieldType.CONTACT_PREFERENCES to ContactPreferencesItems()
                )
            } else {
                mapOf(
                    InputFieldType.CONFIRM_REQUIRED to ConfirmRegistrationRequiredItem(),
                    InputFieldType.CONFIRM_OPTIONAL to ConfirmRegistrationOptionalItem()
                )
            }
        }
    }

}
