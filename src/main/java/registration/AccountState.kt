/*
 * Registration step pairing an email, phone and password form with a stepper title, which defaults
 * to the account information string.
 */
package registration

import androidx.annotation.StringRes
import app.registration.form.EmailPhonePasswordForm
import com.pritebex.ballysports.R

data class AccountState(
    @StringRes override val stepperTitle: Int = R.string.registration_account_information_title,
    override val form: EmailPhonePasswordForm,
) : FormStepState(stepperTitle, form)
