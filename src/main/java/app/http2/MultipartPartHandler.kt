/*
 * Adds a non-null MultipartPart value to the request's multipart parts. A null value is skipped
 * without error.
 */
package app.http2

import app.multipart.MultipartPart

object MultipartPartHandler : ParameterHandler() {
    override fun apply(requestBuilder: RequestBuilder, value: Any?) {
        val part = value as MultipartPart?
        if (part != null) {
            val multipartBuilder = requestBuilder.multipartBuilder
            multipartBuilder.parts.add(part)
        }
    }
}
