/*
 * Picks the view model factory for the mobile number screen: the owner's default factory when the
 * owner provides one, otherwise the fragment's own default factory.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MobileNumberFragmentFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // Reading owner.value here is what resolves the lazy owner.
        val factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (factory != null)
            return factory
        return fragment.defaultViewModelProviderFactory
    }
}
