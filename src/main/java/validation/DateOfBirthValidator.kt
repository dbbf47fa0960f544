/*
 * Checks a MM/dd/yyyy date of birth with a format regex, then parses it and requires at least 21
 * full years between it and today. Returns null when valid. Null, empty or malformed input gets
 * DateOfBirthEmpty, and a well-formed date that is too recent gets DateOfBirthUnderAge, each
 * carrying text from the locale messages.
 */
package validation

import app.form.errors.DateOfBirthEmpty
import app.form.errors.DateOfBirthUnderAge
import app.form.errors.ValidationResult
import app.locale3.ErrorMessageLocale
import com.pritebex.ballysports.models.domain.Text
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

class DateOfBirthValidator(
    private val messages: ErrorMessageLocale,
) : Validator {
    override fun validate(text: String?): ValidationResult? {
        val dateOfBirthRegex =
            Regex("^(0[1-9]|1[012])/(0[1-9]|[12][0-9]|3[01])/(19|20)\\d\\d\$")

        val isDateOfBirthValid = when {
            text.isNullOrEmpty() -> false
            !dateOfBirthRegex.matches(text) -> false
            else -> {
                val dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
                val age = Period.between(
                    LocalDate.parse(text, dateTimeFormatter),
                    LocalDate.now()
                )
                // Period.between counts only completed years, so someone whose 21st birthday is
                // tomorrow still has age.years of 20 and is rejected.
                age.years >= 21
            }
        }

        return if (!isDateOfBirthValid) {
            // Empty and malformed dates share the same error
            val emptyOrMalformed = text.isNullOrEmpty() || !dateOfBirthRegex.matches(text)

            val emptyDobText = messages.emptyDob
            val dobUnderAge = messages.dobBelow21

            if (emptyOrMalformed)
                DateOfBirthEmpty(Text(string = emptyDobText))
            else
                DateOfBirthUnderAge(Text(string = dobUnderAge))
        } else null
    }
}
