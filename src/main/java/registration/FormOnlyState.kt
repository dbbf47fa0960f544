/*
 * Registration step with a fixed employment-information title, where only the occupation form
 * varies.
 */
package registration

import app.registration.form.OccupationRegistrationForm
import com.pritebex.ballysports.R

class FormOnlyState(
    override val form: OccupationRegistrationForm,
) : FormStepState(R.string.registration_employment_information_title, form)
