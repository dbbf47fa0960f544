package com.pritebex.ballysports.helpers.models.analytics

/**
 * Firebase user properties; the property name sent is the constant name in lower case.
 */
enum class UserProperty {
    LANGUAGE
}
