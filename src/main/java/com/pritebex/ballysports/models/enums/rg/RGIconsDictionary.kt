package com.pritebex.ballysports.models.enums.rg

/** Responsible gambling icon slots; [key] is the content config icon key. */
enum class RGIconsDictionary(val key: String) {
    HOME("home"),
    ACCOUNT("account"),
    ACCOUNT_DETAILS_REVIEW("accountDetailsReview"),
    INFO_PAGE("infoPage"),
    REGISTRATION("registration"),
    LOGIN("login"),
    FORGOT_PASSWORD("forgotPassword");
}
