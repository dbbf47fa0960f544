/*
 * Coroutine context element that acts as an exception handler under whatever key the constructor
 * receives. Its handler body is empty, so errors routed to it cause no log, crash or rethrow.
 */
package font.resolver;

import androidx.annotation.NonNull;

import app.compose.runtime.ExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public FontExceptionHandler(@NonNull CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(@NonNull final CoroutineContext context, @NonNull final Throwable exception) {
        // Exceptions are ignored.
    }
}
