/*
 * Checks an email string and returns null when it is valid. Null or empty input gives
 * UsernameEmpty, and text failing the pattern gives EmailInvalidFormat.
 */
package validation;

import app.form.errors.EmailInvalidFormat;
import app.form.errors.UsernameEmpty;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;
import kotlin.text.Regex;

public final class EmailValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        ValidationResult result;
        if (value != null && value.length() != 0) {
            if (!new Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(value)) {
                result = new EmailInvalidFormat();
            } else {
                IntRange sizeRange = SizeLimits.sizeRange;
                result = null;
            }
        } else {
            result = new UsernameEmpty();
        }
        return result;
    }
}
