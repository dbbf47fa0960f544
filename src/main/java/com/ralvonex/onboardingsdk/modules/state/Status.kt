package com.ralvonex.onboardingsdk.modules.state

import androidx.annotation.Keep

/**
 * Status enum
 *
 * Holds all of the possible status of the flow.
 */
@Keep
enum class Status {
    /**
     * Starting value before calculateAppStatus() runs. uploadMissingImages does nothing in this
     * state.
     */
    INITIAL,
    NEED_FRONT_DOCUMENT,
    NEED_BACK_DOCUMENT,
    NO_MORE_DOCUMENT,
    FRONT_UPLOADING,
    FRONT_UPLOAD_ERROR_NO_INTERNET,
    FRONT_UPLOAD_ERROR,
    FRONT_COMPLETE,
    BACK_UPLOADING,
    BACK_UPLOAD_ERROR_NO_INTERNET,
    BACK_UPLOAD_ERROR,
    BACK_COMPLETE,
    SCANNING,
    SCAN_ERROR_NO_INTERNET,
    SCAN_ID_ERROR,
    /**
     * Unlike the other scan errors, this one is not retried by uploadMissingImages.
     */
    INVALID_ID_ERROR,
    SCANNING_COMPLETE,
    ONBOARDING_SUCCESS,
    ONBOARDING_ABORT;

    /** The flow's statuses under the names the scan screens and ScanApp read them by. */
    companion object {
        val ONBOARDING_INIT = INITIAL
        val AUTO_CAPTURE_FLOW = NEED_FRONT_DOCUMENT
        val FRONT = NEED_FRONT_DOCUMENT
        val FRONT_SCANNER = NEED_FRONT_DOCUMENT
        val BACK = NEED_BACK_DOCUMENT
        val BACK_SCANNER = NEED_BACK_DOCUMENT
        val VERIFICATION_FLOW = NO_MORE_DOCUMENT
        val SCAN_COMPLETE = SCANNING_COMPLETE
        val ONBOARDING_ERROR = ONBOARDING_ABORT
    }
}
