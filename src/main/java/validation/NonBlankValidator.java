/*
 * Rejects only null or empty input, with EmptyField, and returns null otherwise. Whitespace-only
 * text such as a single space passes, because no trimming is done.
 */
package validation;

import app.form.errors.EmptyField;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

public final class NonBlankValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        if (value != null && value.length() != 0) {
            IntRange sizeRange = SizeLimits.sizeRange;
            return null;
        }
        return new EmptyField();
    }
}
