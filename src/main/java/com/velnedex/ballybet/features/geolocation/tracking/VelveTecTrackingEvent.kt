package com.velnedex.ballybet.features.geolocation.tracking

/**
 * The steps of the geolocation check that are tracked. The order is the one the tracker relies on:
 * a failed token request (ordinal 2) and a failed location check (ordinal 5) are each followed by
 * GEO_LOCATION_SYNC_FAIL.
 */
enum class VelveTecTrackingEvent {
    GEO_TOKEN_REQUEST_START,
    GEO_TOKEN_REQUEST_SUCCESS,
    GEO_TOKEN_REQUEST_FAIL,
    GEO_LOCATION_SYNC_SUCCESS,
    GEO_LOCATE_LOCATION_CHECK_SUCCESS,
    GEO_LOCATE_LOCATION_CHECK_FAIL,
    GEO_LOCATION_SYNC_FAIL,
}
