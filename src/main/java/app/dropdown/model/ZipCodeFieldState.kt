/*
 * Accepts only non-null digit strings of up to five characters; any other input leaves the state
 * unchanged.
 */
package app.dropdown.model

import validation.ZipCodeValidator

class ZipCodeFieldState(override val validator: ZipCodeValidator): FieldState(validator) {

    override fun setInput(input: String?) {
        if (input != null && input.matches("^[0-9]*$".toRegex()) && input.length <= 5) {
            super.setInput(input)
        }
    }
}
