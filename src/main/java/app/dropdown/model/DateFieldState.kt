/*
 * Date field that accepts at most eight digits. Validation reformats exactly eight digits, e.g.
 * 01022000 into 01/02/2000, and passes null to the validator for any other length.
 */
package app.dropdown.model

import validation.DateOfBirthValidator

class DateFieldState(override val validator: DateOfBirthValidator): FieldState(validator) {

    override fun setInput(input: String?) {
        (input ?: "").let {
            if (it.length <= 8 && it.matches("^[0-9]*$".toRegex())) {
                super.setInput(input)
            }
        }
    }

    override fun validate() {
        val date = odds.value?.takeIf { it.length == 8 }?.let {
            "${it.substring(0, 2)}/${it.substring(2, 4)}/${it.substring(4, 8)}"
        }
        stake.value = validator.validate(date)
        updateState()
    }
}
