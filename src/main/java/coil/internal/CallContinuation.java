/*
 * Bridges a callback-style HTTP call to a suspended coroutine. A response or an IOException from
 * the call resumes the shared continuation. When invoked as a Function1 with a Throwable cause, it
 * cancels the underlying call instead. A canceled call's failure is dropped, so cancellation does
 * not also push an exception into the continuation.
 */
package coil.internal;

import app.compose.runtime.SuspendedContinuation;
import app.compose.runtime.SuspendedContinuationImpl;
import app.network.http.RealHttpCall;

import httpcall.HttpCall;
import httpcall.HttpCallback;

import java.io.IOException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class CallContinuation implements HttpCallback, Function1 {
    public final HttpCall call;
    public final SuspendedContinuation continuation;

    public CallContinuation(RealHttpCall call, SuspendedContinuationImpl continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cause is read but never used. Any error thrown by cancel() is swallowed so this
        // handler itself never throws.
        Throwable cause = (Throwable) p1;
        try {
            ((RealHttpCall)call).cancel();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        // Failures reported after cancel() are not forwarded; only failures of live calls resume
        // the continuation with the exception.
        if (((RealHttpCall)call).canceled) {
            return;
        }
        Continuation continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
    }

    @Override
    public final void onResponse(HttpCall call, Response response) {
        // Every response resumes as a success whatever its status code, so checking the status is
        // left to the code awaiting it.
        continuation.resumeWith(Result.constructor_impl(response));
    }
}
