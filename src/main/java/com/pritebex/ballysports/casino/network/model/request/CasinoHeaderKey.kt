/*
 * The constants carry no header name or value of their own, so both must come from whatever reads
 * them.
 */
package com.pritebex.ballysports.casino.network.model.request

/**
 * Headers whose value CasinoNetworkApi.headerValue supplies.
 */
enum class CasinoHeaderKey {
    CUST_MARKET,
    LANGUAGE,
    VENDOR,
    DEVICE_TYPE,
    VENDOR_TYPE,
    SKIN_NAME,
    ENVIRONMENT,
    ACCEPT_LANGUAGE,
    JURISDICTION,
    APPLICATION_TYPE,
    BRAND
}
