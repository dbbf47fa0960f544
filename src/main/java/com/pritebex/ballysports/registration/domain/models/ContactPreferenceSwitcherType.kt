package com.pritebex.ballysports.registration.domain.models

/**
 * The contact channels the registration's contact preferences list offers, one switch each (the
 * four channels the onboarding SDK's ContactPref keeps), in the order ConfirmationRegistrationForm
 * reads the switches: brandMarketingEmail (0), Post (1), Sms (2), Phone (3).
 */
enum class ContactPreferenceSwitcherType(val displayName: String) {
    EMAIL("Email"),
    POST("Post"),
    SMS("SMS"),
    PHONE_CALL("Phone call");

    companion object {
        /** Every channel, in the order the list shows them. */
        val allTypes: List<ContactPreferenceSwitcherType> = entries
    }
}
