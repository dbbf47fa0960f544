/*
 * Models the registration password field, which must be given its controller and keeps its own
 * show-or-hide flag. It shows the requirements text as placeholder and reports an error from
 * either of two sources.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.forms.InputFieldState
import com.pritebex.ballysports.R
import androidx.compose.runtime.mutableStateOf
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import ui.form.items.FormItemTestTags

data class AccountRegistrationPasswordItem(
    @StringRes val titleResId: Int = R.string.Registration_Account_password,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Registration_Account_password_textField",
        helperTestTag = "Registration_Account_password_helper_text"
    ),
    override val controller: InputFieldState
) : BaseFormItem(
    textResId = titleResId,
    testTags = testTags,
    controller = controller
) {
    /**
     * Starts hidden. It is declared in the body, so equals, hashCode and copy ignore it, and a
     * copied item gets a fresh state reset to false.
     */
    private val passwordVisible: MutableState<Boolean> = mutableStateOf(false)

    override fun getVisibilityState(): MutableState<Boolean> = passwordVisible

    /**
     * True when the UI state is ERROR or the controller's errorMessage value is true, so either
     * source alone marks the field.
     */
    @Composable
    override fun hasError(): Boolean = getUiState() == TextFieldUIState.ERROR || controller.errorMessage.value

    @Composable override fun getPlaceholder(): String = stringResource(R.string.Registration_Account_requirements)
    @Composable override fun getType(): BaseFormItemType = BaseFormItemType.PASSWORD
}
