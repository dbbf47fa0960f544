/*
 * Declares an SSN form item titled with ssn_review by default, backed by a FourDigitFieldState
 * that wraps a FourDigitValidator. It overrides the placeholder text and the item type, and both
 * overrides are composable, so they can only run inside composition.
 */
package app.registration.items

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.dropdown.model.FourDigitFieldState
import ui.form.items.FormItemTestTags
import app.forms.InputFieldState
import validation.FourDigitValidator

data class ReviewRegistrationWithIdSSNItem(
    @StringRes val titleResId: Int = R.string.ssn_review,
    override val testTags: FormItemTestTags = FormItemTestTags(
        "Registration_SSN_text_only_text",
        "Registration_SSN_text_only_helper_text"
    ),
    override val controller: InputFieldState = FourDigitFieldState(FourDigitValidator())
) : BaseFormItem(
    titleResId, testTags = testTags, controller = controller
) {
    @Composable
    override fun getPlaceholder(): String {
        // stringResource reads the current composition's resources, which is why this override
        // must stay @Composable.
        return stringResource(R.string.ssn_placeholder)
    }

    /**
     * Returns SOCIAL_SECURITY_NUMBER_TEXT_FIELD, unlike SecurityRegistrationSSNItem, which returns
     * SOCIAL_SECURITY_NUMBER.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD
}
