package com.ralvonex.elevatesdk.config

import com.ralvonex.elevatesdk.common.MyException

/**
 * API configuration settings.
 * @param baseUrl Base API URL for all requests. This should contain only the protocol, domain and an optional prefix like /api
 * @param headers Map of headers to use on all outbound API requests
 * @param registrationPayload Optional custom payload when registering the Brand
 */
data class BOAPIConfig (
    val baseUrl: String,
    val headers: Map<String, String> = emptyMap(),
    val registrationPayload: Map<String, Any?>? = null
) {
    /**
     * Construction fails fast with MyException, so a BOAPIConfig that exists always has a
     * non-blank URL and at least one header.
     */
    init {
        if(baseUrl.isBlank())
            throw MyException("A Base Url must be supplied to the SDK via ApiConfiguration")

        if(headers.isEmpty())
            throw MyException("A header must be supplied to the SDK via ApiConfiguration")
    }

    //provide a singleton "global" access like the rest of the SDK's configuration
    companion object {
        private lateinit var INSTANCE: BOAPIConfig

        /**
         * Throws UninitializedPropertyAccessException if called before set(); there is no default
         * instance.
         */
        internal fun get(): BOAPIConfig = INSTANCE

        internal fun set(apiConfig: BOAPIConfig) {
            INSTANCE = apiConfig
        }
    }
}
