/*
 * Holds, in one internal object, the string keys under which the SDK stores its links, age limits,
 * configuration, user and request identifiers and footer options. Every key shares the same prefix
 * and every value is distinct.
 */
package com.ralvonex.elevatesdk.preference

internal object PreferenceKeys {
    internal const val PREF_PRIVACY_POLICY_LINK = "pref_man_privacy_policy"
    internal const val PREF_TERMS_LINK = "pref_man_terms_link"
    internal const val PREF_MAX_AGE = "pref_man_max_age"
    internal const val PREF_MIN_AGE = "pref_man_min_age"
    internal const val PREF_COUNTRIES_LIST_ADDRESS = "pref_man_countries_list_address"
    internal const val PREF_RAW_DATA = "pref_man_raw_data"
    internal const val PREF_USER_ID = "pref_man_user_id"
    internal const val PREF_REQUEST_ID = "pref_man_request_id"
    internal const val PREF_MOBILE_NUMBER = "pref_man_mobile_number"
    internal const val PREF_IS_RESPONSIBLE_GAMING = "pref_man_is_responsible_gaming"
    internal const val PREF_CONFIG = "pref_man_config"
    internal const val PREF_HELP_AND_SUPPORT = "pref_man_help_and_support"
    internal const val PREF_RESPONSIBLE_GAMING_LOGO_URL = "pref_man_responsible_gaming_logo_url"
    /**
     * Its value has no link suffix and differs from the responsible-gaming flag key only by that
     * key's is_ prefix, so the two constants must not be swapped.
     */
    internal const val PREF_RESPONSIBLE_GAMING_LINK = "pref_man_responsible_gaming"
    internal const val PREF_SHOW_RG_FOOTER = "pref_man_rgFooter"
    internal const val PREF_FOOTER_TEXT = "pref_man_footerText"
    internal const val PREF_FOOTER_WEBSITE = "pref_man_footerWebsite"
    internal const val PREF_FOOTER_DIALER_NUMBER = "pref_man_footerDialer"
}
