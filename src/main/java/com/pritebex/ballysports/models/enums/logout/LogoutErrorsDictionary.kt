package com.pritebex.ballysports.models.enums.logout

/** Known logout errors; [code] is the server error code. */
enum class LogoutErrorsDictionary(val code: Int) {
    SESSION_NOT_FOUND(108);
}
