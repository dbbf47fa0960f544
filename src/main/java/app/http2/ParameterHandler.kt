package app.http2

/**
 * Implemented by app/http2/HeadersAndUrlHandler.kt; declares the members its implementations provide.
 */
abstract class ParameterHandler {
    abstract fun apply(requestBuilder: RequestBuilder, value: Any?)
}
