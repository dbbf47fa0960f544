package registration

import app.registration.form.RegistrationBaseForm
import app.registration.form.RegistrationWithIdVerificationForm
import com.pritebex.ballysports.R

/**
 * ID verification step state. It defaults to its own title and a new
 * RegistrationWithIdVerificationForm.
 */
data class VerificationState(
    override val stepperTitle: Int = R.string.registrationFormIdVerificationTitle,
    override val form: RegistrationBaseForm = RegistrationWithIdVerificationForm()
) : FormStepState(stepperTitle, form)
