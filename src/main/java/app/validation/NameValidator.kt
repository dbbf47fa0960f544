/*
 * Validates a name after trimming surrounding whitespace, using built-in checks when no rules are
 * configured and each rule's regex otherwise.
 */
package app.validation

import app.domain.config2.DomainNameRequirements
import app.form.errors.CustomError
import app.form.errors.LastNameFieldEmpty
import app.form.errors.LastNameLengthInvalid
import app.form.errors.NameInvalidInput
import app.form.errors.ValidationResult
import app.range.RangeConstants
import com.pritebex.ballysports.models.domain.Text
import validation.Validator

class NameValidator(
    val rules: List<DomainNameRequirements?>?,
) : Validator {

    override fun validate(data: String?): ValidationResult? {
        // Without rules the checks run in order, so an empty value reports LastNameFieldEmpty
        // before length or pattern. For example, "  O'Neil " trims to "O'Neil", which passes the
        // pattern as letters, an apostrophe, then letters.
        if (rules.isNullOrEmpty()) {
            val trimmedData = data?.replace("^[\\n\\r\\t\\s]*|[\\n\\r\\t\\s]*$".toRegex(), "")
            return when {
                trimmedData.isNullOrEmpty() -> LastNameFieldEmpty()
                trimmedData.length !in RangeConstants.range.first..RangeConstants.range.last -> LastNameLengthInvalid()
                !trimmedData.matches(Regex("^(?:[a-zA-Z\\u00C0-\\u024F\\u1E00-\\u1EFF]+(?:[-' .’][a-zA-Z\\u00C0-\\u024F\\u1E00-\\u1EFF]+)*[-' .’]?)?$")) -> NameInvalidInput()
                else -> null
            }
        }

        val trimmedData = data?.replace("^[\\n\\r\\t\\s]*|[\\n\\r\\t\\s]*$".toRegex(), "")
        // The first failing rule wins. A null rule, a null regex or null input counts as a
        // failure, and the regex must match the whole trimmed string.
        for (rule in rules) {
            if (rule?.regex?.let { regex ->
                    val pattern = Regex(regex)
                    trimmedData?.let { pattern.matches(it) }
                } != true
            ) {
                return CustomError(Text(string = rule?.error))
            }
        }

        return null
    }
}
