/*
 * Login navigation destination that carries the LoginForm it was built with.
 */
package auth.navigation

import app.auth.form2.LoginForm

data class LoginMain(
    val loginForm: LoginForm
) : LoginNavigation()
