package com.pritebex.ballysports.uicomponents.inputcontroller.model.enums

/**
 * The read-only lines of the registration review screen.
 */
enum class ReadableTextItemType {
    FULL_NAME,
    DATE_OF_BIRTH,
    ADDRESS,
    EMAIL,
    PHONE,
    SOCIAL_SECURITY_NUMBER,
}
