/*
 * Bundles the registration callbacks for navigation, login, help, exit, retry and closing into one
 * value; three of them take a String, and info-page callbacks come grouped in
 * RegistrationInfoPageActions.
 */
package app.registration.actions

import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions

data class RegistrationAction(
    val onNext: () -> Unit,
    val onLogin: () -> Unit,
    val onHelpAndSupport: () -> Unit,
    val onBack: () -> Unit,
    val onConfirmExit: () -> Unit,
    val onTryAgain: () -> Unit,
    val onCloseInfoPageLayout: () -> Unit,
    val onClose: () -> Unit,
    val onHyperLink: (String) -> Unit,
    val onSupportEmail: (String) -> Unit,
    val infoPageActions: RegistrationInfoPageActions,
    val onRGIcon:()-> Unit,
    val onEmploymentFormClick: (String) -> Unit
)
