package com.pritebex.ballysports.models.enums

/** Why a device location update is requested. */
enum class LocationUpdateReason {
    GEO_COMPLY
}
