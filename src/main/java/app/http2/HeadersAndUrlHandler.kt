/*
 * Applies one method parameter to a request being built. Kind 0 copies every header of a Headers
 * value into the builder's headers. Any other kind sets the relative URL from the value's
 * toString. A null value makes either kind throw the error from ParameterHandler.parameterError,
 * which receives the method and the parameter index.
 */
package app.http2

import java.lang.reflect.Method
import okhttp3.Headers

class HeadersAndUrlHandler(
    @JvmField val method: Method,
    @JvmField val parameterIndex: Int,
    @JvmField val kind: Int
) : ParameterHandler() {

    override fun apply(requestBuilder: RequestBuilder, value: Any?) {
        when (kind) {
            0 -> {
                val headers = value as Headers?
                    ?: throw ParameterHandler.parameterError(
                        method,
                        parameterIndex,
                        "Headers parameter must not be null."
                    )
                val headersBuilder = requestBuilder.headersBuilder
                var index = 0
                val size = headers.size()
                while (index < size) {
                    headersBuilder.add(headers.b(index), headers.d(index))
                    index++
                }
            }

            else -> {
                if (value == null) {
                    throw ParameterHandler.parameterError(
                        method,
                        parameterIndex,
                        "@Url parameter is null."
                    )
                }
                // A non-null value of any type is accepted here.
                requestBuilder.relativeUrl = value.toString()
            }
        }
    }
}
