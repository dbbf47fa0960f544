/*
 * Holds the employment form's inputs keyed by field type. By default it has two items, industry
 * and job title, both built from the same generic labels.
 */
package app.employment

import app.auth.form.IndustryItem
import app.auth.form.JobTitleItem
import app.form.FormInputs
import app.form.errors.FormError
import app.locale3.GenericLabel
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

data class EmploymentForm(
    private val genericLocale: GenericLabel,
    override val items: Map<InputFieldType, BaseFormItem> =
        mapOf<InputFieldType, BaseFormItem>(
            InputFieldType.INDUSTRY to IndustryItem(genericLocale),
            InputFieldType.JOB_TITLE to JobTitleItem(genericLocale)
        ),
    val formError: FormError? = null
) : FormInputs(items) {
    /**
     * Returns the same map given to FormInputs, so a caller-supplied items map replaces both
     * default items rather than adding to them.
     */
    override fun getInputs(): Map<InputFieldType, BaseFormItem> = items
}
