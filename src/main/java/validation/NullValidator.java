/*
 * Accepts every input, null and empty included, by always returning null, which means no
 * validation error.
 */
package validation;

import app.form.errors.ValidationResult;

import kotlin.ranges.IntRange;

import app.config5.SizeLimits;

public final class NullValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        IntRange sizeRange = SizeLimits.sizeRange;
        return null;
    }
}
