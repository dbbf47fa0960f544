/*
 * Singleton empty action; invoking it has no effect at all.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal object HttpDialogNoOpSecond : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
