package loginproviders

/**
 * Handed to LoginViewModel by the start; the view model reads none of its members (the login
 * items build their own validators).
 */
class LoginFormValidatorProvider
