/*
 * Checks text against each configured requirement in list order and returns the error of the first
 * one that fails. With no requirements, it instead demands a non-empty text shaped like a basic
 * email address. Returns null when every check passes.
 */
package validation

import app.form.errors.CustomError
import app.form.errors.EmailInvalidFormat
import app.form.errors.UsernameEmpty
import app.form.errors.ValidationResult
import com.pritebex.ballysports.models.domain.Text
import email.domain.DomainEmailRequirements

class EmailOrPatternValidator(private val patterns: List<DomainEmailRequirements?>?) :
    Validator {

    override fun validate(text: String?): ValidationResult? {
        if (!patterns.isNullOrEmpty()) {
            patterns.forEach { pattern ->
                val patternRegex = pattern?.regex?.let { Regex(it) }
                // A requirement with no regex counts as a failure, and so does null text, so the
                // requirement's error is returned even for null input.
                if (patternRegex == null || text == null || !patternRegex.matches(text))
                    return CustomError(Text(string = pattern?.error))
            }
        } else {
            if (text.isNullOrEmpty()) {
                return UsernameEmpty()
            } else {
                if (!Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(text)) {
                    return EmailInvalidFormat()
                }
            }
        }
        return null
    }
}
