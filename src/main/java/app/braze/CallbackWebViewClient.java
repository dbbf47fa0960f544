/*
 * Relays two WebView events to the callbacks given at construction: each finished page load calls
 * onFinished, and each HTTP error response calls onError.
 */
package app.braze;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * WebView client that forwards page-finished and HTTP-error events to callbacks.
 */
public final class CallbackWebViewClient extends WebViewClient {
    public final Function0<?> onFinished;
    public final Function1<? super Boolean, ?> onError;

    public CallbackWebViewClient(Function0<?> onFinished, Function1<? super Boolean, ?> onError) {
        this.onFinished = onFinished;
        this.onError = onError;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The superclass hook runs first, then the callback.
        super.onPageFinished(view, url);
        onFinished.invoke();
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Always passes TRUE; the status and details in errorResponse and request are not
        // forwarded.
        onError.invoke(Boolean.TRUE);
    }
}
