/*
 * Accepts exactly four digits and returns null. Any other input, including null or empty, yields
 * SSNError.
 */
package validation;

import app.form.errors.SSNError;
import app.form.errors.ValidationResult;

import android.text.TextUtils;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

public final class FourDigitValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        SSNError result;
        if (value != null && value.length() != 0) {
            // For example, 1234 passes, while 123, 12345 and 12a4 fail. isDigitsOnly relies on
            // Character.isDigit, so non-ASCII Unicode digits also count.
            if (TextUtils.isDigitsOnly(value) && value.length() == 4) {
                IntRange sizeRange = SizeLimits.sizeRange;
                result = null;
            } else {
                result = new SSNError();
            }
        } else {
            result = new SSNError();
        }
        return result;
    }
}
