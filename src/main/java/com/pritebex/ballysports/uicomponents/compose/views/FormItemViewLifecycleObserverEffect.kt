/*
 * Disposable-effect body that registers a FocusPauseObserver on the owner's lifecycle; the
 * observer shares the focusAvailable state. It returns a LifecycleDisposable built from the same
 * owner and observer.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.lifecycle.LifecycleOwner
import app.compose.layout.LifecycleDisposable
import app.focus.FocusPauseObserver
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class FormItemViewLifecycleObserverEffect (private val owner: LifecycleOwner, private val focusAvailable: MutableState<Boolean>) :Function1<DisposableEffectScope, DisposableEffectResult> {
   
                   
                   override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
                       // A new observer is created on each run of the effect, so every run
                       // registers its own instance.
                       val observer = FocusPauseObserver(focusAvailable)
                       owner.lifecycle.addObserver(observer)
                       // The returned result holds the exact owner and observer registered above.
                       return LifecycleDisposable(owner, observer, 2)
                   }
}
