/*
 * Reads the lazy owner, which is initialized on the first call, casts it to ViewModelStoreOwner
 * and returns that owner's viewModelStore.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(private val owner: Lazy<Any?>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }

}
