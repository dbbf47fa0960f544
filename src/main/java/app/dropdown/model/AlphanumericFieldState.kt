/*
 * Field state that ignores input unless it is null or only letters, digits, spaces and . ' # @ % &
 * / - characters.
 */
package app.dropdown.model

import validation.Validator

class AlphanumericFieldState(override val validator: Validator): FieldState(validator) {
    override fun setInput(input: String?) {
        if (input == null || input.matches("^[a-zA-Z0-9 .'#@%&/-]*$".toRegex())) {
            super.setInput(input)
        }
    }
}
