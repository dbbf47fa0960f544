/*
 * Supplies the default image request options plus two helpers that read a request. One helper
 * decides from the request's precision whether a size may be applied. The other picks the drawable
 * to show from an explicit drawable, a resource ID or a fallback. DEFAULTS is built once at class
 * load from shared dispatchers, the default transition factory and the default bitmap config.
 */
package coil.internal;

import app.model2.RequestData;
import app.model2.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.compose.runtime.ComposableLambdas;
import app.compose.runtime.Dispatchers;

import app.matchday.query.GraphqlHelpers;

import coil.size.Precision;
import coil.request.CachePolicy;

import mainthread.MainDispatcherProvider;

import scheduler.CoroutineDispatcher;
import scheduler.IoDispatcher;

import app.display.SizeResolver;

import transition.TransitionFactories;
import transition.TransitionFactory;

import kotlin.NoWhenBranchMatchedException;

public abstract class ImageDefaults {
    public static final RequestOptions DEFAULTS;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        kotlinx.coroutines.android.a_2 mainDispatcher = ((kotlinx.coroutines.android.a_2) MainDispatcherProvider.dispatcher).f;
        IoDispatcher ioDispatcher = Dispatchers.ioDispatcher;
        TransitionFactory defaultFactory = TransitionFactories.defaultFactory;
        Precision precision = Precision.AUTOMATIC;
        Bitmap.Config bitmapConfig = BitmapConfigs.defaultBitmapConfig;
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        // Argument order matters here. The main dispatcher goes first and the IO dispatcher fills
        // the next three slots. All three cache policies start ENABLED, precision starts
        // AUTOMATIC, and the three trailing object slots before them are null.
        DEFAULTS = new RequestOptions(mainDispatcher, ioDispatcher, ioDispatcher, ioDispatcher, defaultFactory, precision, bitmapConfig, true, false, null, null, null, cachePolicy, cachePolicy, cachePolicy);
    }

    // Ordinal 0 never allows it, 1 always does, 2 only without a defined resolver and with a SizeResolver.
    public static final boolean isSizeAllowed(RequestData request) {
        // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException instead of quietly
        // returning false.
        int ordinal = request.precision.ordinal();
        boolean allowed = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Example: ordinal 2 with definedOptions.sizeResolver null and
                // request.sizeResolver a SizeResolver falls through to allowed = true. Either a
                // defined resolver or a resolver of another type returns false.
                if (request.definedOptions.sizeResolver != null || !(request.sizeResolver instanceof SizeResolver)) {
                    return allowed;
                }
            }
            allowed = true;
        }
        return allowed;
    }

    /**
     * Precedence runs from a non-null drawable, then resourceId, then fallback. A resourceId of 0
     * means no drawable and yields null even when a fallback is given; only a null resourceId
     * reaches the fallback.
     */
    public static final Drawable resolveDrawable(RequestData request, Drawable drawable, Integer resourceId, Drawable fallback) {
        if (drawable == null) {
            if (resourceId != null) {
                if (resourceId.intValue() == 0) {
                    drawable = null;
                } else {
                    Context context = request.context;
                    int intValue = resourceId;
                    Drawable drawable2 = ComposableLambdas.getDrawable(context, intValue);
                    if (drawable2 == null) {
                        // A non-zero ID that resolves to no drawable fails with the ID in the
                        // message, for example "Invalid resource ID: 5", instead of using the
                        // fallback.
                        String message = GraphqlHelpers.concatInt("Invalid resource ID: ", intValue);
                        throw new IllegalStateException(message.toString());
                    }
                    drawable = drawable2;
                }
            } else {
                drawable = fallback;
            }
        }
        return drawable;
    }
}
