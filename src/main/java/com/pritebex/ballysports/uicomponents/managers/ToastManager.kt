/*
 * Keeps the visible toasts as a state flow list seeded with a default entry. Adding appends a
 * toast and, when a duration is given, schedules its removal on the supplied scope.
 */
package com.pritebex.ballysports.uicomponents.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.odds.ToastResources
import toast.ToastDefaults
import app.glide.ToastVisibleState

class ToastManager(
    private val coroutineScope: CoroutineScope
) : contracts.ToastManager {

    private val _toasts = MutableStateFlow<List<Any>>(listOf(ToastDefaults.initialToast))

    val exposedToasts = _toasts

    fun addToast(toastState: ToastVisibleState, timeDurationInMillis: Long?) {
        //Add new toast
        _toasts.value = _toasts.value + toastState

        //Remove expired toast
        timeDurationInMillis?.let { duration ->
        coroutineScope.launch {
            delay(duration)
            // This removes only the first element equal to toastState. With a null duration, the
            // toast stays until removeToast is called.
            _toasts.value = _toasts.value - toastState
        } }
    }

    fun removeToast(toastResources: ToastResources) {
        //Remove given toast
        _toasts.value = _toasts.value - ToastVisibleState(toastResources, null)
    }

}
