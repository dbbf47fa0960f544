package app.dropdown.model

import validation.PostalCodeValidator

/**
 * Accepts blank input, or up to 7 characters that contain a letter or digit.
 */
class ShortAlphanumericFieldState(override val validator: PostalCodeValidator): FieldState(validator) {
    override fun setInput(input: String?) {
        // Null is ignored; "--" and the 8-character "ABCD1234" are dropped, keeping the old value.
        if (input == null || input.trim().isNotEmpty() && (!input.matches(".*[a-zA-Z0-9].*".toRegex()) || input.length > 7)) {
            return
        }
        super.setInput(input)
    }
}
