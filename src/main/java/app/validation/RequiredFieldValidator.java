/*
 * Rejects null or empty input with AddressFinderEmpty. Anything else, whitespace-only included,
 * passes with a null result.
 */
package app.validation;

import app.form.errors.AddressFinderEmpty;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

import validation.Validator;

public final class RequiredFieldValidator implements Validator {
    @Override
    public ValidationResult validate(String s) {
        ValidationResult result;
        if (s != null && s.length() != 0) {
            IntRange range = SizeLimits.sizeRange;
            result = null;
        } else {
            result = new AddressFinderEmpty();
        }

        return result;
    }
}
