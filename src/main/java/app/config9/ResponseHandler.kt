package app.config9

/**
 * Implemented by app/config9/ConfigResponseHandler.kt; declares the members its implementations provide.
 */
interface ResponseHandler
