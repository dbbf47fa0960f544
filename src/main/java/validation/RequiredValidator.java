/*
 * Returns null for any non-empty string and an IndustryFinderEmpty result for null or empty input.
 * Whitespace is not trimmed, so a lone space passes.
 */
package validation;

import app.form.errors.IndustryFinderEmpty;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

public final class RequiredValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        IndustryFinderEmpty result;
        if (value != null && value.length() != 0) {
            IntRange sizeRange = SizeLimits.sizeRange;
            result = null;
        } else {
            result = new IndustryFinderEmpty();
        }
        return result;
    }
}
