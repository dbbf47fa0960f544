/*
 * Holds content-type constants and a Request.Builder extension that sets the Content-Type header,
 * replacing any earlier value, and returns the same builder so calls chain; jsonContentType is the
 * JSON shorthand.
 */
package com.ralvonex.elevatesdk.network.headers

import okhttp3.Request

/**
 * This file adds header in the network request
 */

internal const val CONTENT_TYPE_PNG = "image/png"
internal const val CONTENT_TYPE_JPEG = "image/jpeg"
internal const val CONTENT_TYPE_JSON = "application/json"
internal const val KEY_CONTENT_TYPE = "Content-Type"

internal fun Request.Builder.contentType(value:String):Request.Builder {
    header(KEY_CONTENT_TYPE,value)
    return this
}

fun Request.Builder.jsonContentType():Request.Builder = contentType(CONTENT_TYPE_JSON)

/*-------------------------Add Header--------------------------*/
internal const val JSON: String = "application/json"

internal const val ADD_HEADERS = "ADD_HEADERS"
