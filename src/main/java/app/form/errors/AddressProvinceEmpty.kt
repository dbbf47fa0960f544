/*
 * Validation result for an empty province, defaulting errorText to a fixed string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressProvinceEmpty(
    override val errorText: Text = Text(R.string.error_message_address_province_required_field),
) : ValidationResult()
