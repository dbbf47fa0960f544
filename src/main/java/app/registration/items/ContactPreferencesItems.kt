/*
 * Describes the contact-preferences section of registration as a ContactPreferencesFormItem. Its
 * switch labels come from ContactPreferenceSwitcherType, and its inline link points to the
 * privacy-policy web route. Both the list and each item are checked with a NullValidator.
 */
package app.registration.items

import com.pritebex.ballysports.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog2.HyperlinkTextData
import app.forms.InputFieldState
import validation.NullValidator
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.registration.domain.models.ContactPreferenceSwitcherType
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import ui.form.items.ContactPreferencesFormItem
import ui.form.items.FormItemTestTags

/**
 * A [ContactPreferencesFormItem] listing the [ContactPreferenceSwitcherType] options.
 *
 * It displays a default hyperlink to the privacy policy.
 */
data class ContactPreferencesItems(
    val titleResId: Int = R.string.contact_preferences_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Confirmation_contact_preference",
        "Registration_Confirmation_contact_preference_helper",
    ),
    override val controller: InputFieldState = MultipleInputController(
        mainValidator = NullValidator(),
        itemValidator = NullValidator(),
        size = 4
    ),
) : ContactPreferencesFormItem(
    label = titleResId,
    testTags = testTags,
    controller = controller
) {

    /**
     * Needs composition because the link text is read with stringResource.
     */
    @Composable
    override fun getDefaultItems(): List<HyperlinkTextData> {
        // A single link is returned. The privacy-policy string is lowercased here, while the
        // required confirmation item uses the same string unchanged.
        return listOf(
            HyperlinkTextData(
                text = stringResource(R.string.value006).lowercase(),
                path = WebRoute.PRIVACY_POLICY.path
            )
        )
    }

    /**
     * Labels follow the order of allTypes. The controller is built with four slots, so they line
     * up only while allTypes holds four types.
     */
    @Composable
    override fun getPreferenceItems(): List<String> =
        ContactPreferenceSwitcherType.allTypes.map { it.displayName }
}
