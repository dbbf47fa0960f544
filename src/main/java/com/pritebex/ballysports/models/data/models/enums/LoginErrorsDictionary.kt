package com.pritebex.ballysports.models.data.models.enums

/** Login error codes the login screen treats apart; [value] is the server error code. */
enum class LoginErrorsDictionary(val value: Int) {
    /** The account has to reset its password (LoginViewModel: "257: the account has to reset its password"). */
    ACCOUNT_PASSWORD_RESET(257),
}
