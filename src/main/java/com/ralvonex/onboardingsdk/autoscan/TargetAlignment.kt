package com.ralvonex.onboardingsdk.autoscan

enum class TargetAlignment {
    /**
     * Everything is in great shape.
     */
    READY,

    /**
     * The image is at the preferred dimension and is in focus.
     */
    IN_FOCUS,

    /**
     * The image is too close to focus.
     */
    TOO_CLOSE,

    /**
     * The image is too far to focus.
     */
    TOO_FAR,

    /**
     * The image is out of alignment.
     */
    ALIGN,
    /**
     * The image is out of focus.
     */
    OUT_OF_FOCUS,


    /**
     * Reported when average frame brightness is below the analyzer's threshold, always with an
     * empty rectangle.
     */
    LOW_LIGHT,
}
