package com.velnedex.ballybet.features.geolocation.scheduler

/**
 * The geolocation jobs VelveTecJobScheduler runs: the licence fetch and the periodic geo check.
 */
enum class VelveTecScheduleType {
    FETCH_LICENCE,
    GEO_CHECK
}
