/*
 * Describes the address-finder entry of a registration form as an immutable data item built on
 * DynamicOptionsFormItem. The constructor hands the title resource, test tags and controller to
 * the base class. The overrides supply the placeholder label, the item type and the text for a
 * right-side action, whose click goes to a callback the caller must provide.
 */
package com.pritebex.ballysports.registration.presentation.view.form.input.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import forms.DynamicOptionsController as OptionsController
import app.validation.RequiredFieldValidator
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.SingleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import ui.form.items.DynamicOptionsFormItem
import ui.form.items.FormItemTestTags

/**
 * Unless one is passed in, each instance gets its own SingleInputController with a required-field
 * check. onRightActionTextClick has no default, so every caller must supply it.
 */
data class AddressRegistrationFinderItem(
    val titleResId: Int = R.string.addressRegistration,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_Address_addressFinder_textField",
        "Registration_Address_addressFinder_helper_text"
    ),
    override val controller: OptionsController = SingleInputController(RequiredFieldValidator()),
    override val onRightActionTextClick: () -> Unit,
) : DynamicOptionsFormItem(
    label = titleResId,
    testTags = testTags,
    controller = controller
) {
    override fun getRightActionTextResId(): Int? = R.string.enterAddressManually

    /**
     * Returns the same controller instance that the base class received.
     */
    override fun getOptionsController(): OptionsController = controller

    /**
     * Reads the placeholder string, not titleResId, so it can only run inside a composition.
     */
    @Composable
    override fun getLabel() = stringResource(R.string.addressFinderPlaceholder)

    @Composable
    override fun getType() = BaseFormItemType.ADDRESS_FINDER

    // Hands out a new callback that forwards to the constructor's callback.
    fun onRightActionTextClick(): () -> Unit = { onRightActionTextClick.invoke() }
}
