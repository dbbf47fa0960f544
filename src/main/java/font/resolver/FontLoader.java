/*
 * Holds the font cache and a coroutine scope for font loading work. The scope's context combines
 * the shared handler that drops exceptions, the dispatcher from DispatcherProvider and a new
 * JobImpl.
 */
package font.resolver;

import androidx.annotation.NonNull;

import app.compose.runtime.CoroutineScopeKt;
import app.compose.runtime.ExceptionHandlerKey;
import app.compose.runtime.Job;
import app.compose.runtime.JobImpl;
import app.compose.runtime.JobKey;
import app.compose.runtime.MainCoroutineDispatcher;

import dispatch.DispatcherProvider;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import scope.ContextScope;

public final class FontLoader {
    @NonNull
    public static final FontExceptionHandler exceptionHandler = new FontExceptionHandler(ExceptionHandlerKey.key);
    @NonNull
    public final androidx.compose.ui.text.font.c_2 fontCache;
    @NonNull
    public final ContextScope scope;

    public FontLoader(@NonNull final androidx.compose.ui.text.font.c_2 fontCache) {
        // This empty context contributes no elements, so adding it leaves the context unchanged.
        CoroutineContext scope = EmptyCoroutineContext.INSTANCE;
        this.fontCache = fontCache;

        MainCoroutineDispatcher dispatcher = DispatcherProvider.dispatcher;
        // In a CoroutineContext sum, an element added later replaces an earlier one that has the
        // same key.
        CoroutineContext context = exceptionHandler.plus(dispatcher).plus(scope);
        // Looking up a key in the empty context yields null, so JobImpl receives null as its job
        // argument.
        Job job = (Job) scope.get(JobKey.key);
        this.scope = CoroutineScopeKt.createScope(context.plus(new JobImpl(job)));
    }
}
