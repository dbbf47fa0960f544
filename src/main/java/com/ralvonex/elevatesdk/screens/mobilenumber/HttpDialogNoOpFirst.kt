/*
 * Shared stateless no-argument action that does nothing when invoked.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal object HttpDialogNoOpFirst : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
