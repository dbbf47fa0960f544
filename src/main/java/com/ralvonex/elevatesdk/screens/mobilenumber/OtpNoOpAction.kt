/*
 * Stateless singleton action; invoking it does nothing and returns Unit.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal object OtpNoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
