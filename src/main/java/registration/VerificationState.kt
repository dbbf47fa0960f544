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
    override val form: RegistrationBaseForm = RegistrationWithIdVerificationForm(),
    /** Which side of the card the scan is on (ScanApp moves it on as each side is accepted). */
    val isFrontSide: Boolean = true,
    val isBackSide: Boolean = false,
) : FormStepState(stepperTitle, form)
