package app.registration.items

import com.pritebex.ballysports.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog2.HyperlinkTextData
import app.validation.BooleanStringValidator
import validation.NullValidator as ResponseValidatorImpl
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import ui.form.items.CheckboxListFormItem
import ui.form.items.FormItemTestTags

/**
 * A [CheckboxListFormItem] representing the mandatory confirmations of the registration.
 *
 * It validates its inputs with a [ResponseValidatorImpl] and the form with a [BooleanStringValidator],
 * and links to the terms of use, the casino house rules and the privacy policy.
 */
data class ConfirmRegistrationRequiredItem(
    val titleResId: Int = R.string.mandatory_contact_preferences_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Confirmation_required_checkbox_list",
        "Registration_Confirmation_checkbox_list_helper"
    ),
    // Each box must be ticked (the item validator); the list as a whole checks nothing more.
    override val controller: MultipleInputController = MultipleInputController(
        mainValidator = ResponseValidatorImpl(),
        itemValidator = BooleanStringValidator(true),
        size = 3
    ),
    val helperTextId: Int = R.string.mandatory_contact_preferences_title,
) : CheckboxListFormItem(
    label = titleResId,
    testTags = testTags,
    controller = controller
) {

    @Composable
    override fun getOptions(): List<String> {
        // Three confirmations, with maxSelection set to 3 so that all of them can be ticked. Each
        // label pairs by index with the test tag in getItems.
        return listOf(
            stringResource(R.string.mandatory_contact_preferences_age_input_text),
            stringResource(R.string.mandatory_contact_preferences_details_input_text),
            stringResource(R.string.mandatory_contact_preferences_term_of_use_input_text)
        )
    }

    // Test tags of the checkboxes, in the order of the options
    @Composable
    override fun getItems(): List<String> {
        return listOf(
            "Registration_Confirmation_age_checkbox",
            "Registration_Confirmation_details_checkbox",
            "Registration_Confirmation_termsPrivacy_checkbox"
        )
    }

    /**
     * This override never returns null, although the inherited signature allows it.
     */
    @Composable
    override fun getDefaultItems(): List<HyperlinkTextData>? {
        // List order sets link order: terms of use, casino house rules, then privacy policy. Link
        // texts are resolved during composition, so they follow the current locale.
        return listOf(
            HyperlinkTextData(
                text = stringResource(R.string.value005),
                path = WebRoute.TERMS_OF_USE.path
            ),
            HyperlinkTextData(
                text = stringResource(R.string.value007),
                path = WebRoute.CASINO_HOUSE_RULES.path
            ),
            HyperlinkTextData(
                text = stringResource(R.string.value006),
                path = WebRoute.PRIVACY_POLICY.path
            )
        )
    }
}
