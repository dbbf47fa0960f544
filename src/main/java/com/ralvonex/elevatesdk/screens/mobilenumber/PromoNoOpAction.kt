/*
 * Singleton action with an empty body; calling it changes nothing.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal object PromoNoOpAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
