/*
 * Shorthand accessors for the standard coroutine dispatchers and a main-thread scope.
 */
package com.ralvonex.elevatesdk.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val defaultDispatcher
    get() = Dispatchers.Default

val ioDispatcher
    get() = Dispatchers.IO

val mainDispatcher
    get() = Dispatchers.Main

/**
 * Each read builds a fresh scope, so a caller must keep the instance to cancel it later.
 * SupervisorJob stops one failing child from cancelling its siblings.
 */
val mainScope
    get() = CoroutineScope(SupervisorJob() + Dispatchers.Main)
