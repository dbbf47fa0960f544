/*
 * Supplier that returns the Fragment given to its constructor on every call and never creates a
 * new one.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class OwnerFragmentProvider(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
