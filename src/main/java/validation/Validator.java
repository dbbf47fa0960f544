/*
 * A single-method check on a string: implementations here return null when valid and an error
 * result otherwise.
 */
package validation;

import app.form.errors.ValidationResult;

public interface Validator {
    ValidationResult validate(String value);
}
