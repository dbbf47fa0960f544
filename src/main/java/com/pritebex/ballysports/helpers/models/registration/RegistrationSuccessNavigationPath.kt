package com.pritebex.ballysports.helpers.models.registration

/**
 * Where the app goes after a successful registration; value is the destination name the
 * registration flow reports.
 */
enum class RegistrationSuccessNavigationPath(val value: String) {
    DEPOSIT("deposit"),
    HOME("home"),
    SPORTS_HOME("sports_home")
}
