/*
 * Compose adapters that each draw one registration form field from a BaseFormItem, picked by
 * FormItemView from the item's type, and send the field's edits back through
 * item.controller.setInput. The address, date and dropdown fields also take the caller's
 * isInitialized flag. While it is false, focus changes do nothing. Once it is true, gaining focus
 * calls controller.submit and losing it calls controller.reset. SSNFormInputView instead takes its
 * controller, focus manager and helper state directly.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import app.search.model.TextFieldHelperState
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.components.AddressFinderDropDownTextField
import com.pritebex.ballysports.uicomponents.compose.components.DatePickerField
import com.pritebex.ballysports.uicomponents.compose.components.DropDownTextField
import com.pritebex.ballysports.uicomponents.compose.components.SSNField
import com.pritebex.ballysports.uicomponents.compose.components.SSNTextField
import com.pritebex.ballysports.uicomponents.compose.components.SocialSecurityNumberField
import com.pritebex.ballysports.uicomponents.compose.components.TextFieldHelperItem
import com.pritebex.ballysports.uicomponents.compose.components.TwoFactorAuthenticationField
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.inputcontroller.DropDownInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

@Composable
fun SSNFormInputView(
    modifier: Modifier = Modifier,
    mainController: MultipleInputController,
    focusManager: FocusManager,
    helperState: TextFieldHelperState
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true }
            .testTag("Registration_SSN_layout")
    ) {
        val (hiddenDigits, label, otpField, helper) = createRefs()
        // The fixed text sits at the start edge and is centred vertically on the OTP field, so the
        // two read as one row whatever the field's height.
        textDefault(
            stringResource(2131953022),
            Modifier.constrainAs(hiddenDigits) { start.linkTo(parent.start); centerVerticallyTo(otpField) }
                .padding(end = AppSpacing.medium).testTag("Registration_SSN_hiddenDigits_text"),
            style = ComposeTextStyles.bodyRegular16Horizontal
        )
        SSNField(
            Modifier.constrainAs(otpField) { top.linkTo(label.bottom, AppSpacing.medium); end.linkTo(parent.end) }
                .testTag("Registration_SSN_OTP_textField"),
            mainController,
            focusManager
        )
        // Only the helper is linked to the parent's bottom, so when it is hidden the layout's
        // height comes from the fixed text and the OTP field alone.
        if (helperState.shouldShowHelper) {
            TextFieldHelperItem(
                Modifier.constrainAs(helper) {
                    // Starting at the OTP field's start keeps the helper text aligned under the
                    // field rather than under the fixed text.
                    top.linkTo(otpField.bottom, AppSpacing.small); bottom.linkTo(parent.bottom); start.linkTo(otpField.start)
                },
                helperState.text,
                helperState.uiState,
                "Registration_SSN_helper_text"
            )
        }
    }
}

@Composable
fun SocialSecurityNumberComponent(item: BaseFormItem) {
    val textFieldState = item.createItemState()
    // Generic arguments are erased at runtime, so this cast only checks the
    // MultipleInputController class. A controller with another validator type is not caught here.
    @Suppress("UNCHECKED_CAST")
    val mainController = item.controller as MultipleInputController
    SocialSecurityNumberField(textFieldState, mainController)
}

@Composable
fun SocialSecurityTextFieldComponent(item: BaseFormItem) {
    SSNTextField(
        state = item.createItemState(),
        onValueChange = { item.controller.setInput(it) },
        textFieldConfiguration = item.buildTextField(),
    )
}

@Composable
fun TwoFactorAuthenticationComponent(item: BaseFormItem) {
    // The switch state is kept in the controller as a string. Toggling on stores "true", which
    // String.toBoolean reads back as true. Any other stored text, including an empty one, reads as
    // false.
    TwoFactorAuthenticationField(
        item.createItemState(),
        { item.controller.setInput(it.toString()) },
        item.getInputValue().toBoolean()
    )
}

/**
 * Unlike the date and dropdown fields, this one reads focus with isFocused, which is true only
 * when the field itself holds focus; hasFocus is also true when a child does.
 */
@Composable
fun AddressFinderComponent(isInitialized: Boolean, item: BaseFormItem) {
    // The cancel callback acts only when the controller is a DropDownInputController with a cancel
    // callback set; for any other controller it does nothing.
    AddressFinderDropDownTextField(
        Modifier.testTag(item.testTags.testTag),
        item.getTextFieldState(),
        { item.controller.setInput(it) },
        { if (isInitialized) { if (it.isFocused) item.controller.submit() else item.controller.reset() } },
        { (item.controller as? DropDownInputController)?.onCancelAddressLookUpCallback?.invoke() }
    )
}

@Composable
fun DatePickerComponent(isInitialized: Boolean, baseFormItem: BaseFormItem) {
    val modifier = Modifier.testTag(baseFormItem.testTags.testTag)
    val inputValue = baseFormItem.getTextFieldState()
    // isInitialized is captured when the lambda is built, so the recomposition after the flag
    // turns true gives the field a new callback that starts forwarding focus.
    DatePickerField(
        modifier,
        textFieldConfiguration = baseFormItem.buildTextField(),
        state = inputValue,
        onValueChange = { baseFormItem.controller.setInput(it) },
        onFocusChanged = { if (isInitialized) { if (it.hasFocus) baseFormItem.controller.submit() else baseFormItem.controller.reset() } }
    )
}

@Composable
fun DropDownComponent(isInitialized: Boolean, baseFormItem: BaseFormItem) {
    val modifier = Modifier
        .testTag(baseFormItem.testTags.testTag)
    val inputValue = baseFormItem.getTextFieldState()
    DropDownTextField(
        modifier,
        onFocusChanged = { if (isInitialized) { if (it.hasFocus) baseFormItem.controller.submit() else baseFormItem.controller.reset() } },
        textFieldConfiguration = baseFormItem.buildTextField(),
        state = inputValue,
        onValueChange = { baseFormItem.controller.setInput(it) }
    )
}
