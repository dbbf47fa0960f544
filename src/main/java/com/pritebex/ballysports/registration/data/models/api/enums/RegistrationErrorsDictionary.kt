package com.pritebex.ballysports.registration.data.models.api.enums

/**
 * The registration errors the app treats apart (RegistrationErrorMapper picks the info page,
 * RegistrationResponseMapper the localized text by [resId]). The server's numeric codes and the
 * texts' resources are unknown, so [code] and [resId] are null here: no server code matches an
 * entry yet, and every error takes the generic path.
 */
enum class RegistrationErrorsDictionary(val code: Int? = null, val resId: Int? = null) {
    VALIDATION,
    COUNTRY_ACCOUNT_LIMIT,
    DUPLICATED_EMAIL,
    BUSINESS_ERROR,
    INPUT_VALIDATION,
    USER_ALREADY_EXISTS,
    USER_ALREADY_REGISTERED;

    /** The server error code, as the info-page mapper reads it. */
    val errorCode: Int? get() = code
}
