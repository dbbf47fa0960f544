package com.pritebex.ballysports.uicomponents.compose.models.alertnotification

/**
 * The kinds of alert banner the main screen shows.
 */
enum class AlertNotificationType {
    APP_MIGRATION,
    MIGRATION,
    EXTENDED,
    ENHANCED_KYC_FAILED,
    GEO_COMPLY_ERROR,
    JURISDICTION_MISMATCH,
    KYC_LIVE_CHAT,
    KYC_VERIFICATION_FAILED,
    LAST_LOGIN_TIME,
    LOCATION_PERMISSIONS,
    PRECISE_LOCATION_PERMISSIONS,
    OUT_OF_STATE,
    PENDING_INTERACTIONS,
    REVIEWING_KYC_DOCUMENTS
}
