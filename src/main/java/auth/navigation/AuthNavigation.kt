package auth.navigation

import app.auth.form2.ResetPasswordFormBase

/**
 * What the login screen shows: its main form (LoginMain).
 */
abstract class LoginNavigation

/**
 * What the forgot-password screen shows: its main form (ForgotPasswordMain).
 */
abstract class ForgotPasswordNavigation

/**
 * What the reset-password screen shows: the basic or the strict form.
 */
abstract class ResetPasswordNavigation {
    abstract val resetPasswordForm: ResetPasswordFormBase
}

/**
 * A navigation to an info page (InfoPageNavigation).
 */
abstract class PageNavigation
