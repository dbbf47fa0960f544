/*
 * Accepts only non-null, digit-only input of any length, including empty; null and any other input
 * are ignored.
 */
package app.dropdown.model

import app.validation.PhoneNumberValidator

class NumericFieldState(override val validator: PhoneNumberValidator): FieldState(validator) {

    override fun setInput(input: String?) {
        if (input != null && input.matches("^[0-9]*$".toRegex())) {
            super.setInput(input)
        }
    }

}
