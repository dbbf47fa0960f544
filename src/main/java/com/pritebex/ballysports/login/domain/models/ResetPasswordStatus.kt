package com.pritebex.ballysports.login.domain.models

/**
 * How the reset-password screen ended, handed to the login screen as its navigation argument:
 * DEFAULT when the login screen opens normally, SUCCESS after a new password was set (the login
 * screen shows the "password updated" message), ERROR when the reset failed.
 */
enum class ResetPasswordStatus {
    DEFAULT,
    SUCCESS,
    ERROR,
}
