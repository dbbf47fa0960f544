/*
 * Describes the first address line of a registration form as a data item built on BaseFormItem. It
 * holds an alphanumeric input state checked by AddressLineValidator and an optional right-side
 * action text.
 */
package com.pritebex.ballysports.registration.presentation.view.form.input.items

import app.validation.AddressLineValidator
import app.dropdown.model.AlphanumericFieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

/**
 * Every parameter has a default, so the item can be built with no arguments. The default click
 * callback does nothing.
 */
data class AddressRegistrationLine1Item(
    val titleResId: Int = R.string.addressLine1,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Address_addressLine1_textField",
        "Registration_Address_addressLine1_helper_text"
    ),
    override val controller: InputFieldState = AlphanumericFieldState(AddressLineValidator()),
    override val onRightActionTextClick: () -> Unit = {},
    private val rightActionTextResId: Int? = R.string.enterAddressAutomatic,
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
) {
    // Returns null when the caller passes null for rightActionTextResId.
    override fun getRightActionTextResId(): Int? = rightActionTextResId

    // Hands out a new callback that forwards to the constructor's callback.
    fun onRightActionTextClick(): () -> Unit = { onRightActionTextClick.invoke() }
}
