/*
 * No-argument action that calls the held fragment's callConfigApi on every invocation.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.Lambda

internal class ConfigCallConfigApiAction(private val fragment: MobileNumberFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.callConfigApi()
    }
}
