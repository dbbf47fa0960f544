/*
 * When required, only a value that Boolean.parseBoolean reads as true passes. Otherwise every
 * value passes. A null result means valid.
 */
package app.validation;

import app.form.errors.FieldMandatoryError;
import app.form.errors.ValidationResult;

import app.config5.SizeLimits;

import kotlin.ranges.IntRange;

import validation.Validator;

public final class BooleanStringValidator implements Validator {
	
	public final boolean required;
	
	public BooleanStringValidator(boolean required) {
		this.required = required;
	}
	@Override
	public ValidationResult validate(String value) {
		ValidationResult result = null;
		
		// "TRUE" passes, but "yes", "" and null fail.
		if (required && !Boolean.parseBoolean(value)) {
			result = new FieldMandatoryError();
		} else {
			IntRange range = SizeLimits.sizeRange;
		}
		
		return result;
	}
}
