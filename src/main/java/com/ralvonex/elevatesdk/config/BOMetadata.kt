/*
 * Stores the app metadata as one shared instance, and set also passes its app context to
 * BOAppContext.set.
 */
package com.ralvonex.elevatesdk.config

data class BOMetadata(
    val appContext: BOAppContext
) {
    companion object {
        private lateinit var INSTANCE: BOMetadata

        fun get() = INSTANCE

        fun set(boMetadata: BOMetadata) {
            INSTANCE = boMetadata
            BOAppContext.set(boMetadata.appContext)
        }
    }
}
