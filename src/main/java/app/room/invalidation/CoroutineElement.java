/*
 * Base for coroutine context elements that share one static ContextKey instance.
 */
package app.room.invalidation;

import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineElement implements CoroutineContext.Element {
    public static final ContextKey KEY = new ContextKey();
}
