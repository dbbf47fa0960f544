/*
 * Accepts exactly one digit and returns null. Any other input, including null or empty, yields
 * SSNError.
 */
package validation;

import app.form.errors.SSNError;
import app.form.errors.ValidationResult;

import android.text.TextUtils;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

public final class SingleDigitValidator implements Validator {
    @Override
    public final ValidationResult validate(String value) {
        SSNError result;
        if (value != null && value.length() != 0) {
            // For example, 7 passes, while 12, x and an empty string fail. isDigitsOnly relies on
            // Character.isDigit, so a single non-ASCII Unicode digit also passes.
            if (TextUtils.isDigitsOnly(value) && value.length() == 1) {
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
