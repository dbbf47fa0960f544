/*
 * Defines a password form item of type PASSWORD for resetting a password, with the title as its
 * text and the helper message as its placeholder. The caller must supply the FieldState
 * controller. Visibility is held in a Compose MutableState owned by each instance.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags

data class ResetPasswordItem(
    private val helperInfoMessage: String,
    private val title: String,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Reset_password_textField",
        helperTestTag = "Reset_password_helper_text"
    ),
    override val controller: FieldState,
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    /**
     * Declared in the class body, so it is left out of equals and hashCode, and a copy() gets a
     * fresh state that starts at false.
     */
    private val clearableState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Returns true whatever the controller holds.
     */
    @Composable
    override fun hasError(): Boolean = true

    @Composable
    override fun getPlaceholder(): String = helperInfoMessage

    @Composable
    override fun getType(): BaseFormItemType {
        return BaseFormItemType.PASSWORD
    }

    override fun getText(): String = title

    override fun getVisibilityState(): MutableState<Boolean> {
        return clearableState
    }

}
