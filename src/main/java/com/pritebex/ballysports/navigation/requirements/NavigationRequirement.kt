package com.pritebex.ballysports.navigation.requirements

/**
 * A condition a destination needs before navigation goes ahead. Each has a RequirementHandler
 * that checks it and, when unmet, dispatches it on the NavigationRequirementActionBus so the
 * screen can act (log in, turn on location, run the geolocation check, deposit...).
 */
enum class NavigationRequirement {
    LOGIN,
    LOGIN_REQUIRED,
    LOCATION_SERVICE,
    LOCATION_PERMISSION,
    LOCATION_PERMISSION_SELECTION,
    GEO_COMPLY_STATUS,
    VELVETEC,
    KYC,
    USER_VERIFICATION,
    SUFFICIENT_FUNDS,
    DEPOSITE_DIALOG,
    CASINO_AVAILABLE
}
