/*
 * Accepts only text that Boolean.parseBoolean reads as true, ignoring case, and returns null for
 * it. Null, empty or any other text, such as "yes", yields an EmptyField result.
 */
package validation;

import app.form.errors.EmptyField;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

public final class BooleanTrueValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        if (value != null && value.length() != 0 && Boolean.parseBoolean(value)) {
            IntRange sizeRange = SizeLimits.sizeRange;
            return null;
        }
        return new EmptyField();
    }
}
