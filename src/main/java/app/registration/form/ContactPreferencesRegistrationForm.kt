/*
 * Builds the contact-preferences step from a list of configured channel names and creates one
 * select-all switch group for them. buildFields finds where the email, SMS and phone channels sit
 * in that list and reads the switch at each position. The result always has the same three keys,
 * and the value is null for any channel the list lacks.
 */
package app.registration.form

import app.registration.items.ContactPreferencesWithSelectAllItems
import com.pritebex.ballysports.registration.domain.models.ContactPreferenceSwitcherWithSelectAllType
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType

class ContactPreferencesRegistrationForm(
    private val contacts: List<String>
): RegistrationBaseForm(mapOf(InputFieldType.CONTACT_PREFERENCES to ContactPreferencesWithSelectAllItems(contacts))) {
    override fun buildFields(): Map<String, String?> {
        // The same contacts list feeds both the switch group and these index lookups.
        val brandMarketingEmailIndex = ContactPreferenceSwitcherWithSelectAllType.indexOfContactType("brandMarketingEmail", contacts)
        val brandMarketingSmsIndex = ContactPreferenceSwitcherWithSelectAllType.indexOfContactType("brandMarketingSms", contacts)
        val brandMarketingPhoneIndex = ContactPreferenceSwitcherWithSelectAllType.indexOfContactType("brandMarketingPhone", contacts)
        return mapOf(
            "brandMarketingEmail" to getContactValue(brandMarketingEmailIndex),
            "brandMarketingSms" to getContactValue(brandMarketingSmsIndex),
            "brandMarketingPhone" to getContactValue(brandMarketingPhoneIndex),
        )
    }

    /**
     * The switch value ("true"/"false") at index i of the group; a channel the configuration does
     * not list (index -1) gives null, which the request leaves out.
     */
    private fun getContactValue(i: Int): String? {
        // Unlike ConfirmationRegistrationForm, an out-of-range index here yields null through
        // getOrNull instead of throwing.
        val group = items[InputFieldType.CONTACT_PREFERENCES]?.controller as MultipleInputController
        return group.items.getOrNull(i)?.valueState?.value
    }
}
