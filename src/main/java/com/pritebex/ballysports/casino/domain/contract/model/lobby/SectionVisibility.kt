package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * When a lobby section shows; value is the remote config string.
 */
enum class SectionVisibility(val value: String) {
    ALWAYS_VISIBLE("alwaysVisible"),
    LOGGED_IN("loggedIn"),
    LOGGED_OUT("loggedOut"),
    INVISIBLE("invisible");

    companion object {
        /**
         * An unmatched value hides the section.
         */
        @JvmStatic
        fun findSectionVisibility(visibility: String?): SectionVisibility =
            entries.firstOrNull { it.value == visibility } ?: INVISIBLE

        /**
         * The CMS spelling: matched on value or constant name, ignoring case; anything else hides
         * the section.
         */
        @JvmStatic
        fun fromContentfulVisibilityConfig(visibility: String?): SectionVisibility =
            entries.firstOrNull {
                it.value.equals(visibility, ignoreCase = true) || it.name.equals(visibility, ignoreCase = true)
            } ?: INVISIBLE
    }
}
