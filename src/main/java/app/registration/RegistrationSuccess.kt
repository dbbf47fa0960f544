/*
 * Registration outcome that holds a NavigationCommand.
 */
package app.registration

import navigation.NavigationCommand

data class RegistrationSuccess(val navigation: NavigationCommand) : RegistrationOutcome()
