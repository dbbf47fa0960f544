/*
 * Validation result for an empty state, defaulting errorText to a fixed string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressStateEmpty(
    override val errorText: Text = Text(R.string.error_message_address_state_required_field),
) : ValidationResult()
