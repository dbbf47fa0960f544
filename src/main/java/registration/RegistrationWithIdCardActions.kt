/*
 * Groups every callback of the ID-card registration flow into one immutable value, with the
 * review-information and info-page handlers nested as their own action objects; each field is a
 * plain function the screen invokes on a user action.
 */
package registration

import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions

data class RegistrationWithIdCardActions(
    val onNext: () -> Unit,
    val onBack: () -> Unit,
    val onExit: () -> Unit,
    val onConfirmExit: () -> Unit,
    val onHelpAndSupport: () -> Unit,
    val onContinueWithManualRegistration: () -> Unit,
    val onHyperLink: (String) -> Unit,
    val onSupportEmail: (String) -> Unit,
    val onSupportPhone: (String) -> Unit,
    val reviewInformationActions: ReviewInformationActions,
    val infoPageActions: RegistrationInfoPageActions,
    val onRGIcon: () -> Unit,
    val onEmploymentFormClick: (String) -> Unit
)
