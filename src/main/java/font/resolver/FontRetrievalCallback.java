/*
 * Bridges a font retrieval callback to a suspended coroutine. Success resumes the continuation
 * with the typeface, and failure cancels it with an IllegalStateException that names the font and
 * the numeric reason.
 */
package font.resolver;

import android.graphics.Typeface;

import app.compose.runtime.CancellableContinuation;
import app.compose.runtime.CancellableContinuationImpl;

import fontrequest.FontLoadCallback;

import kotlin.Result;

public final class FontRetrievalCallback extends FontLoadCallback {
    public final CancellableContinuation continuation;
    public final LoadableFont fontFamily;

    public FontRetrievalCallback(
            final CancellableContinuationImpl continuation,
            final LoadableFont fontFamily
    ) {
        this.continuation = continuation;
        this.fontFamily = fontFamily;
    }

    @Override
    public void onFontRetrievalFailed(final int reason) {
        // The reason code is placed in the message as it is, without being interpreted here.
        continuation.cancel(
                new IllegalStateException(
                        "Unable to load font " + fontFamily + " (reason=" + reason + ")"
                )
        );
    }

    @Override
    public void onFontRetrieved(final Typeface typeface) {
        // Result.constructor_impl wraps the typeface as a successful Kotlin Result, which is the
        // form resumeWith takes for a normal return.
        continuation.resumeWith(Result.constructor_impl(typeface));
    }
}
