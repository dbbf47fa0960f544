/*
 * ValidationResult; callers may omit errorText, which then wraps a single fixed string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class MiddleNameLengthInvalid(override val errorText: Text = Text(R.string.middle_name_cant_be_longer_than_40_symbols)) : ValidationResult()
