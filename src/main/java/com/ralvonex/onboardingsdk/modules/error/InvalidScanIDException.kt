/*
 * Exception type whose only content is the message passed to its constructor.
 */
package com.ralvonex.onboardingsdk.modules.error

class InvalidScanIDException(override val message: String) : Exception()
