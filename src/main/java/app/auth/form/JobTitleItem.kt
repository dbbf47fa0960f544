/*
 * Describes the job title field of an employment form, built like IndustryItem but with job-title
 * labels and a FieldState wrapping NonEmptyValidator by default. The default title is read from
 * genericLocale, which is declared first so that default can use it.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.locale3.GenericLabel
import ui.form.items.FormItemTestTags
import validation.NonEmptyValidator
import app.dropdown.model.FieldState

/**
 *  Opens job title selection flow
 */
data class JobTitleItem(
    val genericLocale: GenericLabel,
    val title: String = genericLocale.jobTitle,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Employment_Job_Title_textField",
        helperTestTag = "Employment_Industry_Finder_helper_text"
    ),
    override val controller: InputFieldState = FieldState(NonEmptyValidator()),
) : BaseFormItem(
    text = title,
    testTags = testTags,
    controller = controller
) {
    /**
     * The hint always comes from genericLocale.selectJobTitleHint, independent of any title
     * override.
     */
    @Composable
    override fun getLabel(): String = genericLocale.selectJobTitleHint
    /**
     * Same EMPLOYMENT_FINDER type as IndustryItem.
     */
    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.EMPLOYMENT_FINDER
}
