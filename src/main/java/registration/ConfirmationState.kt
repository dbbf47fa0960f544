/*
 * Confirmation step of registration: a marketing-consent form whose default is built from
 * isBrandMarketingEnabled, a stepper title, and a submit button state that starts enabled and not
 * loading.
 */
package registration

import androidx.annotation.StringRes
import app.registration.AnimatedButtonState
import app.registration.form.ConfirmationRegistrationForm
import com.pritebex.ballysports.R

data class ConfirmationState(
    val isBrandMarketingEnabled: Boolean,
    @StringRes override val stepperTitle: Int = R.string.registration_details_confirmation_title,
    override val form: ConfirmationRegistrationForm = ConfirmationRegistrationForm(
        isBrandMarketingEnabled = isBrandMarketingEnabled,
        title = R.string.registration_confirmation_marketing_checkbox_text,
    ),
    val animatedButtonState: AnimatedButtonState = AnimatedButtonState(
        isLoading = false,
        isEnabled = true,
    ),
) : FormStepState(stepperTitle, form)
