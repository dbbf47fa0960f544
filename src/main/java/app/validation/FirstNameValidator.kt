package app.validation

import app.domain.config2.DomainNameRequirements
import app.form.errors.CustomError
import app.form.errors.FirstNameFieldEmpty
import app.form.errors.FirstNameLengthInvalid
import app.form.errors.NameInvalidInput
import app.form.errors.ValidationResult
import app.range.RangeConstants
import com.pritebex.ballysports.models.domain.Text
import validation.Validator

/**
 * The first-name check of the personal registration form (the item's `Sample`): the same rules as
 * NameValidator (the last name's), with the first-name errors (FirstNameFieldEmpty /
 * FirstNameLengthInvalid) when no compliance rules are configured.
 */
class FirstNameValidator(
    val rules: List<DomainNameRequirements?>?,
) : Validator {
    override fun validate(data: String?): ValidationResult? {
        val trimmedData = data?.replace("^[\\n\\r\\t\\s]*|[\\n\\r\\t\\s]*$".toRegex(), "")
        if (rules.isNullOrEmpty()) {
            return when {
                trimmedData.isNullOrEmpty() -> FirstNameFieldEmpty()
                trimmedData.length !in RangeConstants.range.first..RangeConstants.range.last -> FirstNameLengthInvalid()
                !trimmedData.matches(Regex("^(?:[a-zA-Z\\u00C0-\\u024F\\u1E00-\\u1EFF]+(?:[-' .’][a-zA-Z\\u00C0-\\u024F\\u1E00-\\u1EFF]+)*[-' .’]?)?$")) -> NameInvalidInput()
                else -> null
            }
        }
        // Every rule's regex must match the whole trimmed input; the first failing rule's error is returned.
        for (rule in rules) {
            if (rule?.regex?.let { regex -> trimmedData?.let { Regex(regex).matches(it) } } != true) {
                return CustomError(Text(string = rule?.error))
            }
        }
        return null
    }
}
