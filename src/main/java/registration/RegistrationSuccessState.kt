/*
 * One-off UI effect for a successful registration, carrying the navigation command to run.
 */
package registration

import app.navigation.NavigationCommand
import app.navigation3.UiEffect

data class RegistrationSuccess(
    val navigation: NavigationCommand,
) : UiEffect()
