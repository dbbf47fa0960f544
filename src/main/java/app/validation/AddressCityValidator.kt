package app.validation

import app.form.errors.AddressCityEmpty
import app.form.errors.AddressCityLengthInvalid
import app.form.errors.ValidationResult
import app.range.RangeConstants
import validation.Validator

/**
 * The registration address form's city check: empty gives AddressCityEmpty, a length outside the
 * address fields' range (RangeConstants.range, as LengthRangeValidator) gives AddressCityLengthInvalid,
 * else null (valid).
 */
class AddressCityValidator : Validator {
    override fun validate(value: String?): ValidationResult? {
        if (value.isNullOrEmpty()) return AddressCityEmpty()
        return if (value.length in RangeConstants.range) null else AddressCityLengthInvalid()
    }
}
