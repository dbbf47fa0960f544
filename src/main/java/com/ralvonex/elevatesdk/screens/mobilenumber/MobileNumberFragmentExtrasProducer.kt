package com.ralvonex.elevatesdk.screens.mobilenumber

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the fragment's view model: the given producer's extras,
 * else the owner's default extras, else empty extras.
 */
class MobileNumberFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null)
            return extras
        // owner.value is read only here, so the lazy owner is resolved only when the explicit
        // producer is absent or returns null.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
