/*
 * Turns a string into a StatusAction by exact constant name, or returns null when none matches.
 */
@file:JvmName("StatusActionKt")

package com.ralvonex.elevatesdk.screens.termsconditions

import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING

internal fun String.toStatusAction() = runCatching { StatusAction.valueOf(this) }
    .onFailure {
        // The stack trace prints only when this flag is on.
        if (ENABLE_TRACE_CATCHING) {
            it.printStackTrace()
        }
    }
    .getOrNull()
