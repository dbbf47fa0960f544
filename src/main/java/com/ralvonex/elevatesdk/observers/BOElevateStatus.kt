package com.ralvonex.elevatesdk.observers

/**
 * Status codes for SDK operations and user interactions.
 *
 * These statuses are delivered through observer callbacks to indicate
 * the result of registration or recovery operations.
 */
enum class BOElevateStatus {
    /**
     * Operation completed successfully.
     */
    SUCCESS,

    /**
     * Login was clicked.
     */
    LOGIN_CLICKED,

    /**
     * Forgot password was clicked.
     */
    FORGOT_PASSWORD_CLICKED,

    /**
     * User cancelled the operation.
     */
    USER_CANCELLED,

    /**
     * Contact support was requested.
     */
    CONTACT_SUPPORT,

    /**
     * Document verification is under review.
     */
    DOCUMENT_UNDER_REVIEW,

    /**
     * Registration outcomes the app's registration observer handles (KYC destination, compliance
     * rejected / success, failure); this copy of the SDK sends none of them.
     */
    COMPLIANCE_REQUIRED, COMPLIANCE_NOT_REQUIRED, COMPLIANCE_REJECTED, COMPLIANCE_SUCCESS, FAILED
}
