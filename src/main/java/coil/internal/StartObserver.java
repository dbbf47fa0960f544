/*
 * A lifecycle observer that resumes a suspended coroutine with a successful Unit result once its
 * owner reaches the started state. This lets a caller suspend until the lifecycle starts. Adding
 * it to a lifecycle and removing it afterwards are done outside this class.
 */
package coil.internal;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.compose.runtime.SuspendedContinuation;
import app.compose.runtime.SuspendedContinuationImpl;

import kotlin.Result;
import kotlin.Unit;

public final class StartObserver implements DefaultLifecycleObserver {
    public final SuspendedContinuation continuation;

    public StartObserver(SuspendedContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(Unit.INSTANCE);
        continuation.resumeWith(result);
    }
}
