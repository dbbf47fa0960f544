@file:JvmName("MyExceptionKt")

package com.ralvonex.elevatesdk.common

/**
 * ENABLE_TRACE_WHEN_CREATED: when true, each MyException prints its stack trace
 * as soon as it is created.
 */
var ENABLE_TRACE_WHEN_CREATED = false
