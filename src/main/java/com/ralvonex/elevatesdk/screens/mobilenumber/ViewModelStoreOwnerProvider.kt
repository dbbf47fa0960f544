/*
 * Calls ownerProducer on each invoke and casts the result to ViewModelStoreOwner; a result that is
 * not an owner throws ClassCastException.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
