/*
 * Ignores any input that contains a digit; null is passed through and clears the text.
 */
package app.dropdown.model

import validation.Validator

class NoDigitsFieldState(override val validator: Validator): FieldState(validator) {
    override fun setInput(input: String?) {
        if (input == null || !input.matches(".*\\d.*".toRegex())) {
            super.setInput(input)
        }
    }
}
