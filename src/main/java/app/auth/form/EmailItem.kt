/*
 * Describes the login email text field: it passes its title, test tags and controller up to
 * BaseFormItem, and by default validates input through a FieldState wrapping EmailValidator.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.FormItemTestTags
import validation.EmailValidator

/**
 *  Text input field for login, collecting the user's email
 */
data class EmailItem(
    val title: String,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Login_mobile_email_textField",
        helperTestTag = "Login_mobile_email_helper_text"
    ),
    override val controller: InputFieldState = FieldState(EmailValidator()),
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    /**
     * Fixed to EMAIL whatever the constructor arguments, so a custom controller changes validation
     * but not the field type.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.EMAIL
}
