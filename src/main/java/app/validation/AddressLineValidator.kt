package app.validation

import app.form.errors.AddressFieldLengthInvalid
import app.form.errors.AddressLineEmpty
import app.form.errors.ValidationResult
import app.range.RangeConstants
import validation.Validator

/**
 * The address line 1 check of the registration address form: the validator R8 merged into the bag
 * class app.mapping3.LobbyDataMapper (its `validate`, built as `InputFilter(0)` / LobbyDataMapper(0)),
 * standing on its own so the form does not need that bag. Empty gives AddressLineEmpty, a length
 * outside the address fields' range (RangeConstants.range) AddressFieldLengthInvalid, else null (valid).
 */
class AddressLineValidator : Validator {
    override fun validate(value: String?): ValidationResult? {
        if (value.isNullOrEmpty()) return AddressLineEmpty()
        return if (value.length in RangeConstants.range) null else AddressFieldLengthInvalid()
    }
}
