/*
 * Extension helpers that let a LifecycleOwner attach or detach LiveData observers, with
 * observation bound to that owner's lifecycle.
 */
package com.ralvonex.elevatesdk.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.watchLiveData(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(this, observer)
}


fun <T> LifecycleOwner.removeLiveDataObserver(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.removeObserver(observer)
}

/**
 * Removes only the observers registered under this owner; the single-observer variant above
 * ignores its receiver.
 */
fun <T> LifecycleOwner.removeLiveDataObservers(liveData: LiveData<T>) {
    liveData.removeObservers(this)
}
