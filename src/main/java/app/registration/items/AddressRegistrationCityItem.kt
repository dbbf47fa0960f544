/*
 * Sets up the registration city field with the address city label, fixed test tags and a
 * FieldState validated by AddressCityValidator, keeping the base item's default type and
 * behaviour.
 */
package app.registration.items

import androidx.annotation.StringRes
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import app.validation.AddressCityValidator

/**
 * Each instance built with defaults gets its own new controller and validator.
 */
data class AddressRegistrationCityItem(
    @StringRes val titleResId: Int = R.string.Registration_Address_city,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Address_city_textField",
        helperTestTag = "Registration_Address_city_helper_text"
    ),
    override val controller: InputFieldState = FieldState(AddressCityValidator())
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
)
