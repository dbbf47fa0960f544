package com.pritebex.ballysports.registration.domain.models

/**
 * The contact channels of the registration's "contact" step (the list with a select-all switch):
 * the configuration names the channels shown by their API value (the registration request's
 * brandMarketing* keys), and each maps to its label.
 */
enum class ContactPreferenceSwitcherWithSelectAllType(val apiValue: String, val displayName: String) {
    EMAIL("brandMarketingEmail", "Email"),
    POST("brandMarketingPost", "Post"),
    SMS("brandMarketingSms", "SMS"),
    PHONE("brandMarketingPhone", "Phone call");

    companion object {
        val allTypes: List<ContactPreferenceSwitcherWithSelectAllType> = entries

        /** The position of the channel [type] (an API value) in the configured [contacts], or -1 when absent. */
        fun indexOfContactType(type: String, contacts: List<String>): Int = contacts.indexOf(type)
    }
}
