package registration

import app.ui.core.Choice

/**
 * Features the registration screens navigate to.
 */
enum class RegistrationDestination : Choice {
    Onboarding
}
