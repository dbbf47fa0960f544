package com.ralvonex.elevatesdk.common

/**
 * Runtime exception that prints its stack trace when it is created
 * if [ENABLE_TRACE_WHEN_CREATED] is set.
 */
open class MyException(
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause) {

    init {
        if(ENABLE_TRACE_WHEN_CREATED)printStackTrace()
    }

    /**
     * Final because init calls it, so a subclass override would run before the subclass's fields
     * are initialized.
     */
    final override fun printStackTrace() {
        super.printStackTrace()
    }
}
