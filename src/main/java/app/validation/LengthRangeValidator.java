/*
 * Null or empty input passes. A non-empty value's length must lie within RangeConstants.range.
 */
package app.validation;

import app.form.errors.AddressLine2LengthInvalid;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;
import app.range.RangeConstants;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import validation.Validator;

public final class LengthRangeValidator implements Validator {
    @Override
    public ValidationResult validate(String s) {
        ValidationResult result = null;
        if (s != null && s.length() != 0) {
            IntProgression range = RangeConstants.range;
            int first = range.getFirst();
            int last = range.getLast();
            int length = s.length();
            // Both ends are inclusive. A range of 2 to 4 would accept "ab" and "abcd" but reject
            // "abcde".
            if (first <= length && length <= last) {
                IntRange sizeRange = SizeLimits.sizeRange;
            } else {
                result = new AddressLine2LengthInvalid();
            }
        } else {
            IntRange sizeRange = SizeLimits.sizeRange;
        }

        return result;
    }
}
