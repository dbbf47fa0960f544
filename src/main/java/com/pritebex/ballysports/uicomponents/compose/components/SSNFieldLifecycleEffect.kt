/*
 * Body for a DisposableEffect that ties a PauseFocusObserver, built over a shared Boolean state,
 * to a lifecycle owner. It registers the observer immediately and returns a LifecycleDisposable
 * that holds both the owner and the observer.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.compose.layout.LifecycleDisposable
import app.compose.layout.PauseFocusObserver

internal class SSNFieldLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observerState: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableScope: DisposableEffectScope): DisposableEffectResult {
        val observer = PauseFocusObserver(observerState)
        // The observer is added before the disposable is built, so it is already registered when
        // the effect result is returned.
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleDisposable(
            lifecycleOwner,
            observer,
            0,
        )
    }
}
