/*
 * Accepts only non-null strings of at most four digits, including an empty string; any other input
 * is ignored.
 */
package app.dropdown.model

import validation.FourDigitValidator

class FourDigitFieldState(override val validator: FourDigitValidator): FieldState(validator) {
    override fun setInput(input: String?) {
        if (input != null && input.length <= 4 && input.matches("^[0-9]*$".toRegex())) {
            super.setInput(input)
        }
    }
}
