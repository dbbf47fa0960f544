/*
 * Describes the industry field of an employment form as a BaseFormItem whose title and hint both
 * come from the supplied GenericLabel. By default its FieldState checks input with
 * RequiredValidator.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.locale3.GenericLabel
import ui.form.items.FormItemTestTags
import validation.RequiredValidator

/**
 *  Opens industry selection flow
 */
data class IndustryItem(
    val genericLocale: GenericLabel,
    val title: String = genericLocale.industry,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Employment_Industry_Finder_textField",
        helperTestTag = "Employment_Industry_Finder_helper_text"
    ),
    override val controller: InputFieldState = FieldState(RequiredValidator()),
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    /**
     * The hint is read from the locale on each call rather than stored, so it follows the
     * GenericLabel passed in even when title is overridden.
     */
    @Composable
    override fun getLabel(): String = genericLocale.selectIndustryHint
    /**
     * Shares EMPLOYMENT_FINDER with JobTitleItem; the two differ only in labels, tags and
     * validator.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.EMPLOYMENT_FINDER
}
