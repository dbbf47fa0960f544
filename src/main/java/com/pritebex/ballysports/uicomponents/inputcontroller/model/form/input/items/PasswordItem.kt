/*
 * Describes the login form's password field: a masked input checked as non-blank, labelled by
 * label, with a show/hide action whose text comes from genericLocale. The item keeps one
 * visibility flag and hands it out through getVisibilityState. getRightActionText turns a
 * visibility value into the action's label, and getOnPasswordRightActionClick builds the click
 * handler for whichever state it is given.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import app.locale3.GenericLabel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import validation.NonBlankValidator

/**
 * The login form's password field: masked, with a Show / Hide text action (the labels of
 * [genericLocale]) that toggles the visibility (PasswordItemOnPasswordRightActionClick1).
 */
data class PasswordItem(
    private val genericLocale: GenericLabel,
    private val label: String,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Login_password_textField",
        helperTestTag = "Login_password_helper_text"
    ),
    override val controller: InputFieldState = FieldState(NonBlankValidator()),
) : BaseFormItem(
    text = label,
    testTags = testTags,
    controller = controller
) {
    /** True while the password is shown in clear. */
    private val visibilityState: MutableState<Boolean> = mutableStateOf(false)

    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.UNIVERSAL_ONBOARDING_PASSWORD

    override fun getText(): String = label

    /**
     * Returns the same state object on every call, so all readers share one flag. Because it is
     * declared in the body, it is left out of the data class's equals, and copy() creates an item
     * whose password starts hidden again.
     */
    override fun getVisibilityState(): MutableState<Boolean> = visibilityState

    /**
     * Only an explicit true picks the hide label. False and null both give the show label, which
     * matches the flag's initial false.
     */
    override fun getRightActionText(isPasswordVisible: Boolean?): Text =
        Text(string = if (isPasswordVisible == true) genericLocale.hideLabel else genericLocale.showLabel)

    override fun getOnPasswordRightActionClick(hiddenState: MutableState<Boolean>?): () -> Unit =
        PasswordItemOnPasswordRightActionClick1(hiddenState)
}
