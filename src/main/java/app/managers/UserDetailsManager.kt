package app.managers

/** The user details contract (domain.UserDetailsManager) under the package its readers import. */
typealias UserDetailsManager = domain.UserDetailsManager
