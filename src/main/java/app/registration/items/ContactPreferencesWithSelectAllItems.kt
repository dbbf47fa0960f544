/*
 * Describes a contact-preferences section whose options come from a caller-supplied list of API
 * values rather than a fixed list. The controller gets one slot per entry in contacts, and
 * getPreferenceItems maps each entry to a display name in the same order. getType reports the
 * select-all variant.
 */
package app.registration.items

import com.pritebex.ballysports.R
import androidx.compose.runtime.Composable
import app.forms.InputFieldState
import validation.NullValidator
import com.pritebex.ballysports.registration.domain.models.ContactPreferenceSwitcherWithSelectAllType
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import ui.form.items.ContactPreferencesFormItem
import ui.form.items.FormItemTestTags

/**
 * A [ContactPreferencesFormItem] of the type [BaseFormItemType.CONTACT_PREFERENCES_WITH_SELECT_ALL].
 *
 * @property contacts The contact channel identifiers that are displayed as options.
 */
data class ContactPreferencesWithSelectAllItems(
    private val contacts: List<String>,
    val titleResId: Int = R.string.contact_preferences_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Confirmation_contact_preference",
        "Registration_Confirmation_contact_preference_helper",
    ),
    override val controller: InputFieldState = MultipleInputController(
        mainValidator = NullValidator(),
        itemValidator = NullValidator(),
        size = contacts.size
    ),
) : ContactPreferencesFormItem(
    label = titleResId,
    testTags = testTags,
    controller = controller
) {

    // Unknown identifiers are shown as empty labels
    @Composable
    override fun getPreferenceItems(): List<String> {
        // The output keeps the length and order of contacts, so label i always matches controller
        // slot i. For example, with contacts [a, b] where only a equals some type's apiValue, the
        // result is [that type's displayName, ""]. Duplicate entries give duplicate labels.
        return contacts.map { contact ->
            ContactPreferenceSwitcherWithSelectAllType.allTypes
                .firstOrNull { it.apiValue == contact }?.displayName ?: ""
        }
    }

    /**
     * Unlike ContactPreferencesItems, which keeps the inherited getType, this item reports
     * CONTACT_PREFERENCES_WITH_SELECT_ALL.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.CONTACT_PREFERENCES_WITH_SELECT_ALL
}
