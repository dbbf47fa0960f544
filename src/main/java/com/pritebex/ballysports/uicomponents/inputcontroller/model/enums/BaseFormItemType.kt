package com.pritebex.ballysports.uicomponents.inputcontroller.model.enums

/**
 * The kind of view a form item is drawn with.
 */
enum class BaseFormItemType {
    TEXT,
    EMAIL,
    MOBILE_EMAIL,
    PASSWORD,
    UNIVERSAL_ONBOARDING_PASSWORD,
    DATE,
    DROPDOWN,
    ADDRESS_FINDER,
    EMPLOYMENT_FINDER,
    SOCIAL_SECURITY_NUMBER,
    SOCIAL_SECURITY_NUMBER_TEXT_FIELD,
    CHECKBOX,
    CHECKBOX_LIST,
    CONTACT_PREFERENCES,
    CONTACT_PREFERENCES_WITH_SELECT_ALL,
    TWO_FACTOR_AUTHENTICATION,
}
