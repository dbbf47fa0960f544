/*
 * Holds the host app's context, validated when built, in one process-wide slot written through set
 * and read through get.
 */
package com.ralvonex.elevatesdk.config

/**
 * In-app context details consumed by the SDK.
 */
data class BOAppContext(
    val appName: BOAppName,
    val appVersion: String,
    val state: String,
    val country: String,
    val siteCode: String? = null,
    val brandId: Int? = null,
    val promoCode: String? = null,
    private val countryCode: String? = null
) {
    /**
     * A blank name, version, state or country rejects the whole context with a RuntimeException
     * before it can be stored.
     */
    init {
        if (appName.name.isBlank())
            throw RuntimeException("A App Name must be supplied to the SDK via AppContext")
        if (appVersion.isBlank())
            throw RuntimeException("A App Version  must be supplied to the SDK via AppContext")
        if (state.isBlank())
            throw RuntimeException("A state must be supplied to the SDK via AppContext")
        if (country.isBlank())
            throw RuntimeException("A country  must be supplied to the SDK via AppContext")
    }

    companion object {
        //provide a singleton "global" access like the rest of the SDK's configuration
        private lateinit var INSTANCE: BOAppContext

        /**
         * Throws if called before set, because INSTANCE is lateinit.
         */
        fun get(): BOAppContext = INSTANCE

        fun set(boApiContext: BOAppContext) {
            INSTANCE = boApiContext
        }
    }

    /**
     * A null or empty countryCode falls back to "+1", so "" gives "+1" while "+44" stays "+44".
     */
    private var _boCountyCode: String = countryCode.takeUnless { it.isNullOrEmpty() } ?: "+1"

    var boCountryCode
        get() = _boCountyCode
        set(value) {_boCountyCode = value}
}
