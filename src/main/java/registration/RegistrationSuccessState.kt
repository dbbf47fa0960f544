package registration

import app.navigation.NavigationCommand

/**
 * One-off effect carrying the navigation to run after registration succeeds.
 */
data class RegistrationSuccess(
    val navigation: NavigationCommand,
) : UiEffect()
