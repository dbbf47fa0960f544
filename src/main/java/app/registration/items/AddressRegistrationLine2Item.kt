/*
 * Builds the second address line field of registration: fixed label and test tags, with input held
 * by an AlphanumericFieldState and checked by a LengthRangeValidator using its default arguments.
 */
package app.registration.items

import androidx.annotation.StringRes
import app.dropdown.model.AlphanumericFieldState
import app.forms.InputFieldState
import app.validation.LengthRangeValidator
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * Passing a controller replaces both the field state and its length check.
 */
data class AddressRegistrationLine2Item(
    @StringRes val titleResId: Int = R.string.Registration_Address_addressLine2,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Address_addressLine2_textField",
        helperTestTag = "Registration_Address_addressLine2_helper_text"
    ),
    override val controller: InputFieldState = AlphanumericFieldState(LengthRangeValidator())
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
)
