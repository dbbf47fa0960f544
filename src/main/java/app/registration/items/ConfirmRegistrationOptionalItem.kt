/*
 * Describes the optional two-checkbox list on the registration confirmation step as a
 * CheckboxListFormItem. The constructor defaults supply the title, test tags and a
 * MultipleInputController, and the overridden getters supply the box labels and the per-box test
 * tags.
 */
package app.registration.items

import com.pritebex.ballysports.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.forms.InputFieldState
import app.validation.BooleanStringValidator
import validation.NullValidator as ResponseValidatorImpl
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import ui.form.items.CheckboxListFormItem
import ui.form.items.FormItemTestTags

/**
 * Every field has a default, so the item can be built with no arguments, while callers can still
 * pass their own tags or controller.
 */
data class ConfirmRegistrationOptionalItem(
    val titleResId: Int = R.string.optional_contact_preferences_title,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Confirmation_optional_checkbox_list",
        "Registration_Confirmation_checkbox_list_helper",
    ),
    // Each box is checked by the item validator, the list as a whole by the main one.
    override val controller: InputFieldState = MultipleInputController(
        mainValidator = ResponseValidatorImpl(),
        itemValidator = BooleanStringValidator(false),
        size = 2
    ),
    val helperTextId: Int? = null,
) : CheckboxListFormItem(
    label = titleResId,
    testTags = testTags,
    controller = controller
) {

    /**
     * Marked composable because stringResource resolves against the current configuration, so the
     * labels follow the active locale.
     */
    @Composable
    override fun getOptions(): List<String> {
        // Index order matters: option i pairs with test tag i in getItems and with slot i of the
        // two-slot controller.
        return listOf(
            stringResource(R.string.optional_contact_preferences_email_input_text),
            stringResource(R.string.optional_contact_preferences_sms_input_text)
        )
    }

    // Test tags of the checkboxes, in the order of the options
    @Composable
    override fun getItems(): List<String> {
        // Two entries, matching the controller's size of 2 and the two options above.
        return listOf(
            "Registration_Confirmation_marketingText_checkbox",
            "Registration_Confirmation_marketingPhone_checkbox",
        )
    }
}
