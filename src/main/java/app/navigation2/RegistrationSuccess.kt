package app.navigation2

import app.navigation.NavigationCommand

/**
 * The generated equals compares only the wrapped navigation command.
 */
data class RegistrationSuccess(val navigation: NavigationCommand) : MainActivityViewModel()
