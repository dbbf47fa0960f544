package app.registration.form

import app.registration.items.ContactPreferencesWithSelectAllItems
import com.pritebex.ballysports.registration.domain.models.ContactPreferenceSwitcherWithSelectAllType
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.validator.IInputValidator

class ContactPreferencesRegistrationForm(
    private val contacts: List<Contact>
): RegistrationBaseForm(mapOf(InputFieldType.CONTACT_PREFERENCES to ContactPreferencesWithSelectAllItems(contacts))) {
    /**
     * Indices are looked up by contact type, so the order of contacts may vary.
     */
    override fun buildFields(): Map<String, String?> {
        val brandMarketingEmailIndex = ContactPreferenceSwitcherWithSelectAllType.indexOfContactType("brandMarketingEmail", contacts)
        val brandMarketingSmsIndex = ContactPreferenceSwitcherWithSelectAllType.indexOfContactType("brandMarketingSms", contacts)
        val brandMarketingPhoneIndex = ContactPreferenceSwitcherWithSelectAllType.indexOfContactType("brandMarketingPhone", contacts)
        // Only email, SMS and phone are sent here. There is no post key.
        return mapOf(
            "brandMarketingEmail" to getContactValue(brandMarketingEmailIndex),
            "brandMarketingSms" to getContactValue(brandMarketingSmsIndex),
            "brandMarketingPhone" to getContactValue(brandMarketingPhoneIndex),
        )
    }

    /**
     * i is used as-is. Whatever indexOfContactType returns for an absent type must still be a
     * valid index in the group.
     */
    private fun getContactValue(i: Int): String? {
        val group = items[InputFieldType.CONTACT_PREFERENCES]?.getController() as MultipleInputController<IInputValidator>
        return (group.items[i] as CallbackFieldState<*>).valueState.value as String?
    }
}
