package com.pritebex.ballysports.uicomponents.inputcontroller.model.enums

/**
 * Identifies each input of the login, reset-password and registration forms (the key of a form's
 * item map).
 */
enum class InputFieldType {
    EMAIL,
    MOBILE_EMAIL,
    PASSWORD,
    PHONE,
    FIRST_NAME,
    MIDDLE_NAME,
    LAST_NAME,
    DATE_OF_BIRTH,
    ADDRESS_FINDER,
    ADDRESS_LINE_1,
    ADDRESS_LINE_2,
    ADDRESS_CITY,
    ADDRESS_STATE,
    ADDRESS_ZIP_CODE,
    STATE_ISSUED,
    SOCIAL_SECURITY_NUMBER,
    SOCIAL_SECURITY_NUMBER_TEXT_FIELD,
    INDUSTRY,
    JOB_TITLE,
    CONTACT_PREFERENCES,
    CONFIRM_REQUIRED,
    CONFIRM_OPTIONAL,
    OPTIONAL,
    AFFIRMATION_CHECKBOX,
    TWO_FACTOR_AUTHENTICATION,
}
