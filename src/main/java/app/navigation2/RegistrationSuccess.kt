/*
 * Wraps a NavigationCommand as a NavigationEvent that also extends MainActivityViewModel.
 */
package app.navigation2

import navigation.NavigationCommand
import navigation.NavigationEvent

data class RegistrationSuccess(val navigation: NavigationCommand) : MainActivityViewModel(), NavigationEvent
